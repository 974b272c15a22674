/*
 * Shows one help page with a title, a text and an optional image. newInstance stores the four
 * strings as fragment arguments, onCreate copies them into fields, and onCreateView checks the
 * required views, binds them in a RecyclerViewBinding, fills in the texts and loads the image.
 * Because the values travel in the argument bundle, they are read again when the system recreates
 * the fragment.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import app.live.view.RecyclerViewBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.StringUtils;
import app.common.format.Decimals;

import com.evtario.sportpesa.iom.R;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NonConstantResourceId")
public final class JPHelpDialogContentFragment extends Fragment {
    /**
     * These four fields are null until onCreate reads them, and they stay null when no arguments
     * were set.
     */
    public String title;
    public String content;
    public String imageUrl;
    public String link;

    /**
     * Set in onCreateView. The casts treat first as the RelativeLayout root, second as the image
     * view and third as the content text.
     */
    public RecyclerViewBinding binding;

    /**
     * A help page with its title, text, image name and the image base address, read back in
     * onCreate from "title", "content", "object" and "link".
     */
    public static JPHelpDialogContentFragment newInstance(String title, String content, String imageUrl, String link) {
        JPHelpDialogContentFragment fragment = new JPHelpDialogContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("object", imageUrl);
        bundle.putString("link", link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            imageUrl = bundle.getString("object");
            // These keys must match the ones written by newInstance; a missing key yields null.
            link = bundle.getString("link");
        }
    }

    @Override public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent, and its root must be a RelativeLayout for the
        // binding cast below.
        View root = getLayoutInflater().inflate(R.layout.fragment_jp_help_content, null, false);
        // At the throw, i holds the ID of the first required view not found. The views are checked
        // in the order img_HTP, ll_img, tv_content, tv_htp_title, tv_title.
        int i = R.id.img_HTP;
        ImageView imgHTP = (ImageView) AppUtils.findViewInChildren(R.id.img_HTP, root);
        if (imgHTP != null) {
            i = R.id.ll_img;
            // ll_img and tv_htp_title only have to exist; neither is kept in the binding.
            if (((LinearLayout) AppUtils.findViewInChildren(R.id.ll_img,
                    root)) != null) {
                i = R.id.tv_content;
                TextView tvContent = (TextView) AppUtils.findViewInChildren(
                        R.id.tv_content, root);
                if (tvContent != null) {
                    i = R.id.tv_htp_title;
                    if (((TextView) AppUtils.findViewInChildren(R.id.tv_htp_title,
                            root)) != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) AppUtils.findViewInChildren(R.id.tv_title, root);
                        if (tvTitle != null) {
                            binding = new RecyclerViewBinding((RelativeLayout) root,
                                    imgHTP, tvContent, tvTitle);
                            // TextView shows a null title or content as empty text.
                            tvTitle.setText(title);
                            RecyclerViewBinding contentBinding = binding;
                            Intrinsics.checkNotNull(contentBinding);
                            ((TextView) contentBinding.third).setText(content);
                            BigDecimal bigDecimal = Decimals.ZERO;
                            // The image is loaded only when imageUrl has text. link must then be
                            // non-null, or checkNotNull throws before loadCdnImage receives the
                            // context, the target view, the image name, the fixed "htp" string and
                            // link.
                            if (StringUtils.hasText(imageUrl)) {
                                Context context = getContext();
                                RecyclerViewBinding htpBinding = binding;
                                Intrinsics.checkNotNull(htpBinding);
                                ImageView imageView = (ImageView) htpBinding.second;
                                String url = imageUrl;
                                Intrinsics.checkNotNull(url);
                                String link = this.link;
                                Intrinsics.checkNotNull(link);
                                AppUtils.loadCdnImage(context, imageView, url, "htp", link);
                            }
                            RecyclerViewBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            // The returned view is the binding's root, which is the same
                            // RelativeLayout that was inflated above.
                            RelativeLayout root3 = (RelativeLayout) binding.first;
                            return root3;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
