package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the avatar block the account screens include (inc_create_edit_avatar), bound with
 * {@link #bind}; and of a sport row (icon and title), built with the four-view constructor. The account
 * screens read the avatar's title and edit mark under several names: they are the same views.
 */
public final class AvatarLayoutBinding {
    public final View root;

    // avatar block
    public final View avatarContainer;
    public final ImageView imgAvatar;
    public final View editIndicator;
    public final View editAvatarIndicator;
    public final TextView tvCreateEditAvatar;
    public final TextView tvEditAvatar;
    public final TextView tvAvatarAction;
    public final ImageView avatarImage;
    public final TextView editAvatarLabel;

    // sport row
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    public AvatarLayoutBinding(LinearLayout root, ImageView icon, LinearLayout container, TextView title) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.avatarContainer = null;
        this.imgAvatar = null;
        this.editIndicator = null;
        this.editAvatarIndicator = null;
        this.tvCreateEditAvatar = null;
        this.tvEditAvatar = null;
        this.tvAvatarAction = null;
        this.avatarImage = null;
        this.editAvatarLabel = null;
    }

    private AvatarLayoutBinding(View root, ImageView imgAvatar, View editIndicator, TextView tvCreateEditAvatar) {
        this.root = root;
        this.avatarContainer = root;
        this.imgAvatar = imgAvatar;
        this.editIndicator = editIndicator;
        this.editAvatarIndicator = editIndicator;
        this.tvCreateEditAvatar = tvCreateEditAvatar;
        this.tvEditAvatar = tvCreateEditAvatar;
        this.tvAvatarAction = tvCreateEditAvatar;
        this.avatarImage = imgAvatar;
        this.editAvatarLabel = tvCreateEditAvatar;
        this.container = null;
        this.icon = null;
        this.title = null;
    }

    /** The avatar block: the included view holding img_avatar, img_edit_avatar and tv_create_edit_avatar. */
    public static AvatarLayoutBinding bind(View view) {
        int id = R.id.img_avatar;
        ImageView imgAvatar = view.findViewById(id);
        if (imgAvatar != null) {
            id = R.id.img_edit_avatar;
            View editIndicator = view.findViewById(id);
            if (editIndicator != null) {
                id = R.id.tv_create_edit_avatar;
                TextView tvCreateEditAvatar = view.findViewById(id);
                if (tvCreateEditAvatar != null) {
                    return new AvatarLayoutBinding(view, imgAvatar, editIndicator, tvCreateEditAvatar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
