// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Up to three columns; linked (setPicker) or independent (setNPicker). */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked;
    int option1;
    int option2;
    int option3;

    public OptionsPickerView(android.content.Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refresh();
    }

    /**
     * In this stub each column is a plain single-choice list, unlike the library, whose columns
     * are scrolling wheels.
     */
    private void refresh() {
        setColumn(0, texts(items1), option1);
        if (linked) {
            if (items2 != null) {
                setColumn(1, texts(at(items2, selectedAt(0))), option2);
            }
            if (items3 != null) {
                List<List<T>> middle = at(items3, selectedAt(0));
                setColumn(2, texts(middle == null ? null : at(middle, selectedAt(1))), option3);
            }
        } else {
            if (nItems2 != null) {
                setColumn(1, texts(nItems2), option2);
            }
            if (nItems3 != null) {
                setColumn(2, texts(nItems3), option3);
            }
        }
    }

    @Override
    protected void onPicked(int column, int position) {
        if (!linked || column >= 2) {
            return;
        }
        option1 = selectedAt(0);
        option2 = column == 0 ? 0 : selectedAt(1);
        option3 = 0;
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(selectedAt(0), selectedAt(1), selectedAt(2), v);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                out.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return out;
    }
}
