/*
 * Builds the edit account binding from a root view: inflate creates the layout without a parent
 * and hands it to bind, whose constructor resolves the views through find. The toolbar and avatar
 * includes become their own bindings, built from the include roots found here, and the document
 * separator is wrapped in a DispatchHolder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.AvatarLayoutBinding;
import app.binding.ToolbarUpdateBinding;
import app.util.support.DispatchHolder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;

/**
 * Views of the IoM edit account screen (fragment_edit_account_iom). The avatar block is read as
 * avatarLayout and iCreateEditAvatar, the toolbar include as toolbarUpdate: these are the same views.
 */
public final class FragmentEditAccountIomBinding {
    public final View root;
    public final ToolbarUpdateBinding toolbarUpdate;
    public final AvatarLayoutBinding avatarLayout;
    public final AvatarLayoutBinding iCreateEditAvatar;
    public final LinearLayout llChangePwd;
    public final SettingsEditText etUsername;
    public final SettingsEditText etFirstName;
    public final SettingsEditText etLastName;
    public final SettingsEditText etDob;
    public final SettingsEditText etEmail;
    public final SettingsEditText etPhone;
    public final SettingsEditText etAddress;
    public final SettingsEditText etCity;
    public final SettingsEditText etPostalCode;
    public final SettingsEditText etCountry;
    public final SettingsEditText etCounty;
    public final LinearLayout documentContainer;
    public final DispatchHolder documentDivider;
    public final SettingsEditText etDocumentId;

    private FragmentEditAccountIomBinding(View view) {
        this.root = view;
        // The include's root is found first, so a missing toolbar_update throws here before
        // ToolbarUpdateBinding ever sees it.
        this.toolbarUpdate = ToolbarUpdateBinding.bindView(find(view, R.id.toolbar_update));
        this.avatarLayout = AvatarLayoutBinding.bind(find(view, R.id.inc_create_edit_avatar));
        this.iCreateEditAvatar = avatarLayout;
        this.llChangePwd = find(view, R.id.ll_change_pwd);
        this.etUsername = find(view, R.id.et_username);
        this.etFirstName = find(view, R.id.et_first_name);
        this.etLastName = find(view, R.id.et_last_name);
        this.etDob = find(view, R.id.et_dob);
        this.etEmail = find(view, R.id.et_email);
        this.etPhone = find(view, R.id.et_phone);
        this.etAddress = find(view, R.id.et_address);
        this.etCity = find(view, R.id.et_city);
        this.etPostalCode = find(view, R.id.et_postal_code);
        // The id is et_country_res; etCounty below is a separate field with its own id.
        this.etCountry = find(view, R.id.et_country_res);
        this.etCounty = find(view, R.id.et_county);
        this.documentContainer = find(view, R.id.ll_document_id);
        this.documentDivider = new DispatchHolder(find(view, R.id.i_document_id_separator));
        this.etDocumentId = find(view, R.id.et_document_id);
    }

    public static FragmentEditAccountIomBinding bind(View view) {
        return new FragmentEditAccountIomBinding(view);
    }

    public static FragmentEditAccountIomBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and no attach means the layout root's layout_ attributes
        // are not applied, and the caller must add the view to a container.
        return bind(inflater.inflate(R.layout.fragment_edit_account_iom, null, false));
    }

    /**
     * Every lookup in the constructor goes through here, so an id absent from the layout stops
     * construction with a NullPointerException naming that id's resource.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        // Unchecked cast: the field being assigned decides T, so a view of the wrong class fails
        // with ClassCastException at that assignment in the constructor.
        return (T) v;
    }
}
