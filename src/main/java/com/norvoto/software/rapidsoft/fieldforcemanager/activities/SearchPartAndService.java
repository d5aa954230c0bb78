package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvoto.software.databinding.SearchPartServiceBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.PartFragment;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.ServiceFragment;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

/** Home's "Service & Part List": tabs over the part search (PartFragment) and the service list (ServiceFragment, reads "orgId"). */
public class SearchPartAndService extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        SearchPartServiceBinding binding = SearchPartServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Fragment[] pages = {new PartFragment(), new ServiceFragment()};
        String[] titles = {"Parts", "Services"};
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}
