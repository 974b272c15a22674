package app.events;

import app.config2.AppFlavor;

/**
 * Event names, each prefixed with {@link AppFlavor#flavorName()}.
 */
public abstract class EventNames {


    /**
     * The flavor prefix keeps names distinct per flavor, so senders and receivers must both use
     * these constants.
     */
    public static final String openMainActivity = AppFlavor.flavorName()
            .concat("openMainActivity");

    public static final String openLogin = AppFlavor.flavorName()
            .concat("openLogin");

    public static final String openTermsCondition = AppFlavor.flavorName()
            .concat("openTermsCondition");

    static {
        // Return value is not used.
        AppFlavor.flavorName();
    }

    /**
     * Initializers run in textual order, so the block above runs just before this field.
     */
    public static final String avatarHasChanged =  AppFlavor.flavorName()
            .concat("avatarHasChanged");

    public static final String openLiveChat =  AppFlavor.flavorName()
            .concat("openLiveChat");

    public static final String pauseAudioCommentary =  AppFlavor.flavorName()
            .concat("pauseAudioCommentary");

    public static final String actionDownloadComplete = AppFlavor.flavorName()
            .concat("actionDownloadComplete");

    public static final String gameClosed =  AppFlavor.flavorName()
            .concat("gameClosed");

    /**
     * The value is lowercase "afterlogin", unlike the field name, so matching code must use this
     * exact text.
     */
    public static final String afterLogin =  AppFlavor.flavorName()
            .concat("afterlogin");

    public static final String afterLoginFromPattern =  AppFlavor.flavorName()
            .concat("afterloginFromPattern");

    /** The flavor prefix all the names above start with. */
    public static final String baseName = AppFlavor.flavorName();

    /** Sent when the user accepted new terms and no screen listens for it directly. */
    public static final String TERMS_ACCEPTED_ACTION = AppFlavor.flavorName()
            .concat("termsAccepted");
}
