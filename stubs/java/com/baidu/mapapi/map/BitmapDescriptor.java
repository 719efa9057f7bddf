// Stand-in for the Baidu map SDK's BitmapDescriptor (no map is drawn here).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
