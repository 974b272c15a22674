package tooltips;

/** The fade a tooltip shows and hides with; giving a builder one turns the fade on. */
public final class TooltipAnimation {
    public final long durationMillis;

    public TooltipAnimation() {
        this(200L);
    }

    public TooltipAnimation(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
