/*
 * Bundles a UserProfile with a selection flag, a name array and a username, which is the shape
 * EditAvatarLambda kind 0 unpacks.
 */
package app.ui.listeners2;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public final class UserProfileSelection extends UserProfile {
    public String username;
    public UserProfile profile;
    public Boolean selected;
    public String[] names;
    /** selected and names under the names the edit-account screens read. */
    public Boolean canEditAvatar;
    public String[] avatars;
    public String[] avatarData;

    public UserProfileSelection(UserProfile userProfile, Boolean selected, String[] names) {
        this.profile = userProfile;
        this.selected = selected;
        this.names = names;
        // canEditAvatar, avatars and avatarData alias selected and names. The arrays are the same
        // object, so an element written through one shows in all three.
        this.canEditAvatar = selected;
        this.avatars = names;
        this.avatarData = names;
    }

    @Override // com.evtario.sportpesa.authmodule.data.models.UserProfile
    public final String getUsername() {
        return this.username;
    }

    public UserProfileSelection() {
    }
}
