/*
 * Handles clicks on three avatar images with one listener. The clicked view's id picks which
 * captured name pair forms the fragment's selectedAvatar and which marker among selectedImgs is
 * shown. The result is then reported to the view model together with the type fixed at
 * construction.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.resources3.ViewIds;

public final class SelectImageClickListener implements View.OnClickListener {
    public final EditAvatarFragment fragment;
    public final String firstName1;
    public final String lastName1;
    public final ImageView imageView1;
    /**
     * Every marker in the group; the chosen one is passed together with this list to
     * showOnlySelected.
     */
    public final List selectedImgs;
    public final String firstName2;
    public final String lastName2;
    public final ImageView imageView2;
    public final String firstName3;
    public final String lastName3;
    public final ImageView imageView3;
    /**
     * Fixed at construction, so this listener reports the same type even if the screen's type
     * changes later.
     */
    public final String avatarType;

    public SelectImageClickListener(EditAvatarFragment fragment, String firstName1, String lastName1, ImageView imageView1, ArrayList selectedImgs, String firstName2, String lastName2, ImageView imageView2, String firstName3, String lastName3, ImageView imageView3, String avatarType) {
        this.fragment = fragment;
        this.firstName1 = firstName1;
        this.lastName1 = lastName1;
        this.imageView1 = imageView1;
        this.selectedImgs = selectedImgs;
        this.firstName2 = firstName2;
        this.lastName2 = lastName2;
        this.imageView2 = imageView2;
        this.firstName3 = firstName3;
        this.lastName3 = lastName3;
        this.imageView3 = imageView3;
        this.avatarType = avatarType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAvatarFragment editAvatarFragment = fragment;
        Intrinsics.checkNotNullParameter(editAvatarFragment, "this$0");
        List list = selectedImgs;
        Intrinsics.checkNotNullParameter(list, "$selectedImgs");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == ViewIds.img_1) {
            // Joins the pair with the U+2324 character, e.g. "Jo" and "Ng" give "Jo" + U+2324 +
            // "Ng"; a null part becomes the text "null".
            editAvatarFragment.selectedAvatar = firstName1 + "\u2324" + lastName1;
            ImageView selectedView1 = imageView1;
            Intrinsics.checkNotNullExpressionValue(selectedView1, "imgSelected1");
            EditAvatarFragment.showOnlySelected(selectedView1, list);
        } else if (view.getId() == ViewIds.img_2) {
            editAvatarFragment.selectedAvatar = firstName2 + "\u2324" + lastName2;
            ImageView selectedView2 = imageView2;
            Intrinsics.checkNotNullExpressionValue(selectedView2, "imgSelected2");
            EditAvatarFragment.showOnlySelected(selectedView2, list);
        } else if (view.getId() == ViewIds.img_3) {
            editAvatarFragment.selectedAvatar = firstName3 + "\u2324" + lastName3;
            ImageView selectedView3 = imageView3;
            Intrinsics.checkNotNullExpressionValue(selectedView3, "imgSelected3");
            EditAvatarFragment.showOnlySelected(selectedView3, list);
        }
        // Runs for any view, even one matching none of the three ids. In that case the earlier
        // selectedAvatar is reported, and the null check throws if none was ever set.
        EditAvatarViewModel editAvatarViewModel = editAvatarFragment.viewModel;
        if (editAvatarViewModel != null) {
            String type = avatarType;
            Intrinsics.checkNotNull(type);
            String selected = editAvatarFragment.selectedAvatar;
            Intrinsics.checkNotNull(selected);
            editAvatarViewModel.updateAvatarChanged(type, selected);
        }
    }
}
