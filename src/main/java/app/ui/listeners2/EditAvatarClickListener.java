/*
 * Handles the three buttons of the avatar edit screen, and kind picks the action: 0 only navigates
 * back, 1 deletes the signed-in user's stored avatar and then navigates back, and any other value
 * saves the chosen avatar. Stored avatars live in a LinkedHashMap keyed by the SessionManager
 * username, which is read from and written back whole through the view model's SessionPreferences.
 * Saving derives initials from the profile according to the fragment's avatarType. It keeps at
 * most five users' avatars by evicting the one written longest ago. Fragment state is read at
 * click time, so the selection at the moment of the tap is the one saved.
 */
package app.ui.listeners2;

import android.view.View;

import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.util.StringUtils;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import app.common.format.Decimals;

import kotlin.jvm.internal.Intrinsics;

import app.common.nav.ActivityHost;

import session.SessionManager;

public final class EditAvatarClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 goes back, 1 deletes, and every other value saves.
     */
    public final int kind;
    /**
     * Read on each click rather than copied out, so viewModel, avatarType and selectedAvatar
     * reflect the screen's state at the moment of the tap.
     */
    public final EditAvatarFragment fragment;

    public EditAvatarClickListener(EditAvatarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Without a view model the map edit is skipped, but onProfileSaved and the back navigation
     * still run.
     */
    private final void deleteAvatar(View view) {
        EditAvatarFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditAvatarViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            AnalyticsLogger analyticsLogger = viewModel.analytics;
            Intrinsics.checkNotNull(analyticsLogger);
            // Logged before the map is checked, so the event fires even when no avatars are
            // stored.
            analyticsLogger.logEvent("Avatar_is_deleted");
            AppConfigProvider appConfigProvider = viewModel.preferences;
            Intrinsics.checkNotNull(appConfigProvider);
            // getAvatars may return null, in which case there is nothing to remove.
            LinkedHashMap<String, UserAvatar> map = ((SessionPreferences) appConfigProvider).getAvatars();
            if (map != null) {
                // Creates the shared SessionManager on first use so that a username can be read.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                String username;
                // With no session instance the key is null, and remove then only drops an entry
                // stored under a null key, which LinkedHashMap allows.
                if (sessionManager != null) {
                    username = sessionManager.username;
                } else {
                    username = null;
                }
                UserAvatar userAvatar = map.remove(username);
            }
            // The map is written back even when getAvatars returned null, so setAvatars can
            // receive null here.
            AppConfigProvider appConfigProvider2 = viewModel.preferences;
            Intrinsics.checkNotNull(appConfigProvider2);
            ((SessionPreferences) appConfigProvider2).setAvatars(map);
        }
        fragment.onProfileSaved();
        ActivityHost activityHost = fragment.activityCallback;
        // Throws if the fragment has no activity callback, and the cast requires the host to be a
        // BaseNavActivity.
        Intrinsics.checkNotNull(activityHost);
        ((BaseNavActivity) activityHost).navigateBack();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Back only: nothing is saved or deleted on this path.
                CommonBaseFragmentMVVM baseFragment = fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ActivityHost activityHost = baseFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                ((BaseNavActivity) activityHost).navigateBack();
                return;
            case 1:
                deleteAvatar(v);
                return;
            default:
                // Save path: stores the chosen avatar with its initials for the current user,
                // writes the map, logs the event and sets avatarSaveEnabled.
                EditAvatarFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditAvatarViewModel editAvatarViewModel = fragment.viewModel;
                // Without a view model the click does nothing.
                if (editAvatarViewModel != null) {
                    String avatarType = fragment.avatarType;
                    String selectedAvatar = fragment.selectedAvatar;
                    BigDecimal bigDecimal = Decimals.ZERO;
                    // Both the type and the chosen avatar must be non-empty; otherwise the method
                    // returns without saving, logging or touching avatarSaveEnabled.
                    if (StringUtils.isNotEmpty(avatarType) && StringUtils.isNotEmpty(selectedAvatar)) {
                        // Stays empty when the type matches none of the three branches or the
                        // needed names are missing, and is stored that way.
                        String initials = "";
                        if (avatarType != null) {
                            // String switch by hash: the constants only narrow the choice and each
                            // branch still confirms with equals, so a colliding hash falls through
                            // with empty initials.
                            int hashCode = avatarType.hashCode();
                            if (hashCode != -1405979872) {
                                if (hashCode != -1357100729) {
                                    if (hashCode == -1025480835 && avatarType.equals("ava_first")) {
                                        UserProfile profile = editAvatarViewModel.userProfile;
                                        // Requires a non-empty first name, and its first character
                                        // becomes the initials, e.g. "Jo" gives "J".
                                        if (profile != null && StringUtils.isNotEmpty(profile.getFName())) {
                                            UserProfile currentProfile = editAvatarViewModel.userProfile;
                                            Intrinsics.checkNotNull(currentProfile);
                                            String fName = currentProfile.getFName();
                                            Intrinsics.checkNotNull(fName);
                                            initials = fName.substring(0, 1);
                                            Intrinsics.checkNotNullExpressionValue(initials, "this as java.lang.String…ing(startIndex, endIndex)");
                                        }
                                    }
                                } else if (avatarType.equals("ava_second")) {
                                    UserProfile profile = editAvatarViewModel.userProfile;
                                    // Same rule for the last name: "Ng" gives "N".
                                    if (profile != null && StringUtils.isNotEmpty(profile.getLName())) {
                                        UserProfile currentProfile = editAvatarViewModel.userProfile;
                                        Intrinsics.checkNotNull(currentProfile);
                                        String lName = currentProfile.getLName();
                                        Intrinsics.checkNotNull(lName);
                                        initials = lName.substring(0, 1);
                                        Intrinsics.checkNotNullExpressionValue(initials, "this as java.lang.String…ing(startIndex, endIndex)");
                                    }
                                }
                            } else if (avatarType.equals("ava_fs")) {
                                UserProfile profile = editAvatarViewModel.userProfile;
                                // Needs both names to be non-empty; if either is missing, the
                                // initials stay empty rather than using only one of them.
                                if (profile != null && StringUtils.isNotEmpty(profile.getFName())) {
                                    UserProfile checkedProfile = editAvatarViewModel.userProfile;
                                    Intrinsics.checkNotNull(checkedProfile);
                                    if (StringUtils.isNotEmpty(checkedProfile.getLName())) {
                                        UserProfile firstNameProfile = editAvatarViewModel.userProfile;
                                        Intrinsics.checkNotNull(firstNameProfile);
                                        String fName = firstNameProfile.getFName();
                                        Intrinsics.checkNotNull(fName);
                                        char firstInitial = fName.charAt(0);
                                        UserProfile lastNameProfile = editAvatarViewModel.userProfile;
                                        Intrinsics.checkNotNull(lastNameProfile);
                                        String lName = lastNameProfile.getLName();
                                        Intrinsics.checkNotNull(lName);
                                        char lastInitial = lName.charAt(0);
                                        // Converting the first char to a String makes +
                                        // concatenate instead of adding two char codes, so "Jo"
                                        // and "Ng" give "JN".
                                        initials = String.valueOf(firstInitial) + lastInitial;
                                    }
                                }
                            }
                        }
                        AppConfigProvider appConfigProvider = editAvatarViewModel.preferences;
                        Intrinsics.checkNotNull(appConfigProvider);
                        LinkedHashMap<String, UserAvatar> avatars = ((SessionPreferences) appConfigProvider).getAvatars();
                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                        SessionManager sessionManager = SessionManager.instance;
                        String username;
                        if (sessionManager != null) {
                            username = sessionManager.username;
                        } else {
                            username = null;
                        }
                        // With no stored map yet, start an empty one so the new entry can be added
                        // and saved.
                        if (avatars == null) {
                            avatars = new LinkedHashMap<>();
                        }
                        // Removing before putting moves this user to the end of the insertion
                        // order, because a plain put on an existing key keeps its old position.
                        // Re-saving therefore marks the user as the newest entry and the last one
                        // to be evicted.
                        if (avatars.containsKey(username)) {
                            avatars.remove(username);
                            Intrinsics.checkNotNull(avatarType);
                            Intrinsics.checkNotNull(selectedAvatar);
                            avatars.put(username, new UserAvatar(avatarType, selectedAvatar, initials));
                        } else {
                            // Keep at most five stored avatars: drop the oldest entry first.
                            if (avatars.size() == 5) {
                                // Eviction happens only when the size is exactly five. For users A
                                // to E stored in that order, saving for a new user F removes A and
                                // appends F, which keeps five entries.
                                Set<String> keySet = avatars.keySet();
                                Intrinsics.checkNotNullExpressionValue(keySet, "lhmAvatars.keys");
                                // The first key in iteration order is the one written longest ago,
                                // because updates re-insert at the end.
                                Iterator<String> it = keySet.iterator();
                                if (it.hasNext()) {
                                    avatars.remove(it.next());
                                }
                            }
                            Intrinsics.checkNotNull(avatarType);
                            Intrinsics.checkNotNull(selectedAvatar);
                            avatars.put(username, new UserAvatar(avatarType, selectedAvatar, initials));
                        }
                        // The whole map is written back in one call, after any update or eviction.
                        AppConfigProvider updatedProvider = editAvatarViewModel.preferences;
                        Intrinsics.checkNotNull(updatedProvider);
                        ((SessionPreferences) updatedProvider).setAvatars(avatars);
                        AnalyticsLogger analyticsLogger = editAvatarViewModel.analytics;
                        Intrinsics.checkNotNull(analyticsLogger);
                        analyticsLogger.logEvent("Avatar_is_set");
                        editAvatarViewModel.avatarSaveEnabled.setValue(Boolean.TRUE);
                        editAvatarViewModel.refreshNamesAvailable();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
