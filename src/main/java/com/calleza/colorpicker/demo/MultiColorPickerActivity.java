/*
 * Same flow as the single-picker demo, but with a MultiColorPicker: onCreate inflates
 * act_multi_picker, finds the picker and button, and each button press reads the picker's color
 * into a toast showing its red, blue and green parts.
 */
package com.calleza.colorpicker.demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.calleza.colorpicker.MultiColorPicker;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * A basic demo activity for MultiColorPicker
 */

public class MultiColorPickerActivity extends Activity {

    public MultiColorPicker multiColorPicker;
    public Button button;

    /**
     * Returns the field directly, so before onCreate has run it returns null.
     */
    public static MultiColorPicker getMultiColorPicker(MultiColorPickerActivity activity) {
        return activity.multiColorPicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.act_multi_picker);
        
        // The view with this id must really be a MultiColorPicker, or the cast throws
        // ClassCastException during onCreate.
        multiColorPicker = (MultiColorPicker) findViewById(ViewIds.multiColorPicker);
        button = (Button) findViewById(ViewIds.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = getMultiColorPicker(MultiColorPickerActivity.this).getColor();
                // Each channel is 0–255; for example 0xFF00FF80 shows "R: 0 B: 128 G: 255".
                String message = "R: " + Color.red(color) + " B: " + Color.blue(color) + " G: " + Color.green(color);

                Toast.makeText(MultiColorPickerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
