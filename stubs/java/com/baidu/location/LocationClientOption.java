// Stand-in for the Baidu location SDK's LocationClientOption (the options change nothing here).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean isNeedAddress = true;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * These settings are dropped here, while Baidu's SDK applies them.
     */
    public void setLocationMode(LocationMode mode) {
    }

    public void setTimeOut(int timeOut) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
