package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.DialogNameTitleBinding;
import com.norvoto.software.databinding.SignatureNewABinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a signature, asks the signer's name and title, saves it in MyUtilities.signaturePath and hands it back:
 * "status" done or cancel, "estimate_sign" (the image in Base64), "name", "title", "position".
 */
public class NewSignature extends AppCompatActivity {

    SignatureNewABinding binding;
    SignaturePad pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = SignatureNewABinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pad = new SignaturePad(this);
        binding.linearLayout.addView(pad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.btnPreview.setVisibility("Yes".equals(getIntent().getStringExtra("preview")) ? View.VISIBLE : View.GONE);
        binding.btnPreview.setOnClickListener(v -> startActivity(new Intent(this, SendMail.class)
                .putExtra("Jobs", getIntent().getSerializableExtra("Jobs"))));
        binding.clear.setOnClickListener(v -> pad.clear());
        binding.cancel.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("status", "cancel").putExtra("back", "No Back"));
            finish();
        });
        binding.getsign.setOnClickListener(v -> {
            if (pad.path.isEmpty()) {
                Toast.makeText(this, "Please sign first", Toast.LENGTH_LONG).show();
            } else {
                askNameAndTitle();
            }
        });
    }

    private void askNameAndTitle() {
        Dialog dialog = new Dialog(this);
        DialogNameTitleBinding dialogBinding = DialogNameTitleBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSubmit.setOnClickListener(v -> {
            String name = dialogBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                dialogBinding.tilName.setError("Please enter the name");
                return;
            }
            dialog.dismiss();
            setResult(RESULT_OK, new Intent()
                    .putExtra("status", "done")
                    .putExtra("back", "No Back")
                    .putExtra("estimate_sign", save())
                    .putExtra("name", name)
                    .putExtra("title", dialogBinding.etTitle.getText().toString().trim())
                    .putExtra("position", getIntent().getIntExtra("position", 0)));
            finish();
        });
        dialog.show();
    }

    /** Writes the signature to signaturePath/CERTIFICATE.jpg and returns the image in Base64. */
    private String save() {
        Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        pad.draw(canvas);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File file = new File(MyUtilities.signaturePath, MyUtilities.CERTIFICATE + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    static class SignaturePad extends View {
        final Path path = new Path();
        final Paint paint = new Paint();

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            paint.setAntiAlias(true);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
    }
}
