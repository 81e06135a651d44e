/*
 * Shows the second splash page by inflating its layout and having Glide fill the image view with a
 * bundled drawable, center-cropped.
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

public class SplashFragment2 extends BaseFragment {
    public static SplashFragment2 getInstance() {
        return new SplashFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash2,null);
        ImageView view = rootView.findViewById(R.id.ivImage);
        // The request is bound to the host activity, so it follows that activity's lifecycle.
        Glide.with(getActivity())
                .load(R.drawable.start_new_2)
                .centerCrop()
                .into(view);
        return rootView;
    }
}
