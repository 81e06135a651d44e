/*
 * Shows the first splash page: it inflates the splash layout and has Glide load a bundled
 * drawable, center-cropped, into its image view.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.seldeno.app.R;

public class SplashFragment1 extends BaseFragment {
    public static SplashFragment1 getInstance() {
        return new SplashFragment1();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash1,null);
        ImageView view = rootView.findViewById(R.id.ivImage);
        // Using the host activity ties the image request to that activity's lifecycle.
        Glide.with(getActivity())
                .load(R.drawable.start_new_1)
                .centerCrop()
                .into(view);
        return rootView;
    }
}
