/*
 * Shows one ColorPicker from the act_picker layout and, when the button is pressed, reads the
 * picker's current color and shows its red, blue and green components in a short toast.
 */
package com.calleza.colorpicker.demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.calleza.colorpicker.ColorPicker;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * A basic demo activity for ColorPicker
 */

public class ColorPickerActivity extends Activity {

    public ColorPicker colorPicker;
    public Button button;

    /**
     * Returns the field as it is, so it yields null if called before onCreate has looked the view
     * up.
     */
    public static ColorPicker getColorPicker(ColorPickerActivity activity) {
        return activity.colorPicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.act_picker);
        
        // The cast needs the view with this id in act_picker to be a ColorPicker, or
        // findViewById's result throws ClassCastException here.
        colorPicker = (ColorPicker) findViewById(ViewIds.colorPicker);
        button = (Button) findViewById(ViewIds.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = getColorPicker(ColorPickerActivity.this).getColor();
                // Color.red, blue and green each take one 0–255 channel from the packed ARGB int;
                // opaque pure red 0xFFFF0000 gives "R: 255 B: 0 G: 0".
                String message = "R: " + Color.red(color) + " B: " + Color.blue(color) + " G: " + Color.green(color);

                Toast.makeText(ColorPickerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
