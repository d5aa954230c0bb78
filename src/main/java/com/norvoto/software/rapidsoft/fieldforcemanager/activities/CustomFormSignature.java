package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.CustomFormSignatureBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The signature pad of a custom form (TimeSheet1): saves what was drawn as MyUtilities.FORM.jpg and returns "position". */
public class CustomFormSignature extends AppCompatActivity {

    private CustomFormSignatureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = CustomFormSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.doneSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(binding.gestures.getWidth(), binding.gestures.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                binding.gestures.draw(canvas);
                File dir = new File(MyUtilities.signaturePath);
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(new File(dir, MyUtilities.FORM + ".jpg"))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0)));
                finish();
            }
        });
    }
}
