/*
 * Re-validates the whole text of a ValidateEditText on every change and reports the result through
 * its onValidate callback, with validateType choosing the check: 1 checks a date and 2 checks a
 * format.
 */
package com.melrilia.cn.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrilia.cn.util.ValidationUtils;

import java.text.ParseException;
import java.util.regex.PatternSyntaxException;

class ValidateTextWatcher implements TextWatcher {
    final ValidateEditText editText;

    ValidateTextWatcher(ValidateEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's full current text rather than only the changed sequence s.
        String content = editText.getText().toString();
        // Any validateType other than 1 or 2 triggers no callback at all.
        switch (editText.validateType){
            case 2:
                try {
                    editText.onValidate(ValidationUtils.isValidFormat(content),editText.validateType,content);
                } catch (PatternSyntaxException e) {
                    // On a pattern or parse error the result is reported as invalid with an empty
                    // string in place of the typed content.
                    editText.onValidate(false,editText.validateType,"");
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    editText.onValidate(ValidationUtils.isValidDate(content),editText.validateType,content);
                } catch (ParseException e) {
                    editText.onValidate(false,editText.validateType,"");
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
