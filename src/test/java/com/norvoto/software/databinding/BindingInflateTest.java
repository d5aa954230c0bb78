package com.norvoto.software.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;
import com.norvoto.software.R;
import java.io.File;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("src/main/java/com/norvoto/software/databinding");
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.java")) {
                continue;
            }
            Class<?> binding = Class.forName("com.norvoto.software.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            ViewBinding inflated = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(name, inflated.getRoot());
            count++;
        }
        assertEquals(132, count);
    }
}
