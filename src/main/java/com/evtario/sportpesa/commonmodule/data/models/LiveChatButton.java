/*
 * Pairs an array of class name strings with an int message value. The array is stored and returned
 * as the same object, so changes made to it by the caller or through the getter show up in the
 * button.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChatButton {
    private int buttonMessage;
    private String[] classNames;

    public LiveChatButton(String[] classNames, int buttonMessage) {
        Intrinsics.checkNotNullParameter(classNames, "classNames");
        this.classNames = classNames;
        this.buttonMessage = buttonMessage;
    }

    public final int getButtonMessage() {
        return this.buttonMessage;
    }

    public final void setButtonMessage(int buttonMessage) {
        this.buttonMessage = buttonMessage;
    }

    public final String[] getClassNames() {
        return this.classNames;
    }

    public final void setClassNames(String[] classNames) {
        Intrinsics.checkNotNullParameter(classNames, "<set-?>");
        this.classNames = classNames;
    }
}
