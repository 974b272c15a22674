/*
 * Binds an already inflated type item by finding its data image, link image and title under the
 * given root, in that order, and throws a NullPointerException naming the first ID not found.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ViewIds;
import app.util.AppUtils;

public final class TypeItemBinding {
    @NonNull
    public final ImageView imageData;
    @NonNull
    public final ImageView imageLink;
    @NonNull
    public final TextView title;

    public TypeItemBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.imageData = imageView;
        this.imageLink = imageView2;
        this.title = textView;
    }

    @NonNull
    public static TypeItemBinding bind(@NonNull View view) {
        // n is reassigned before each lookup, so the exception below reports the view that was
        // missing, e.g. img_type_link when img_type_data was found but the link image was not.
        int n = ViewIds.img_type_data;
        ImageView imageView = (ImageView)AppUtils.findViewInChildren(n, view);
        if (imageView != null) {
            n = ViewIds.img_type_link;
            ImageView imageView2 = (ImageView)AppUtils.findViewInChildren(n, view);
            if (imageView2 != null) {
                // The root is expected to be a LinearLayout
                LinearLayout linearLayout = (LinearLayout)view;
                n = ViewIds.tv_title;
                TextView textView = (TextView)AppUtils.findViewInChildren(n, view);
                if (textView != null) {
                    return new TypeItemBinding(imageView, imageView2, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
