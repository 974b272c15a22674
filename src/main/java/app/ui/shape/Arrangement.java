/*
 * Fits small, medium and large items into availableSpace and scores the fit. The constructor first
 * clamps the small size and then stretches or shrinks it within its bounds to absorb the leftover
 * space. It then solves for a large size with medium set midway between small and large, and moves
 * at most a tenth of the total medium size between medium and large. The cost grows with how far
 * the large size drifted from its request, and is Float.MAX_VALUE when the sizes are not strictly
 * ordered.
 */
package app.ui.shape;

import app.messaging.FcmBetUtils;

/** A candidate arrangement of small, medium and large items together with its cost. */
public final class Arrangement {
  
  public final int largeCount;
  
  public final float cost;

  public final int priority;
  
  public final int mediumCount;
  
  public float largeSize;
  
  public float mediumSize;
  
  public final int smallCount;
  
  public float smallSize;

  public Arrangement(final int priority, final float targetSmallSize, final float minSmallSize, final float maxSmallSize, final int smallCount, final float mediumSize, final int mediumCount, final float largeSize, final int largeCount, final float availableSpace) {
    this.priority = priority;
    final float clampedSmallSize = FcmBetUtils.clamp(targetSmallSize, minSmallSize, maxSmallSize);
    this.smallSize = clampedSmallSize;
    this.smallCount = smallCount;
    this.mediumSize = mediumSize;
    this.mediumCount = mediumCount;
    this.largeSize = largeSize;
    this.largeCount = largeCount;
    final float largeCountF = largeCount;
    final float mediumCountF = mediumCount;
    final float smallCountF = smallCount;
    // Space left over (or missing) when every item has its requested size.
    final float remaining = availableSpace - (clampedSmallSize * smallCountF + (mediumSize * mediumCountF + largeSize * largeCountF));
    // Example: space 100, small target 10 (min 5, max 20) ×2, no medium, large 30 ×2. The items
    // use 80, leaving 20, which is 10 per small item, within the allowed 10 of growth, so small
    // becomes 20.
    if (smallCount > 0 && remaining > 0.0f) {
      this.smallSize = Math.min(remaining / smallCountF, maxSmallSize - clampedSmallSize) + clampedSmallSize;
    }
    else if (smallCount > 0 && remaining < 0.0f) {
      this.smallSize = Math.max(remaining / smallCountF, minSmallSize - clampedSmallSize) + clampedSmallSize;
    }
    final float adjustedSmallSize = this.smallSize;
    final float halfMediumCount = mediumCountF / 2.0f;
    // The divisor holds because medium=(s+l)/2 makes the total
    // s·(smallCount+mediumCount/2)+l·(mediumCount/2+largeCount). In the example this gives
    // (100−2·20)/2 = 30.
    final float newLargeSize = (availableSpace - (smallCountF + halfMediumCount) * (smallCount > 0 ? adjustedSmallSize : 0.0f)) / (halfMediumCount + largeCountF);
    this.largeSize = newLargeSize;
    final float newMediumSize = this.mediumSize = (adjustedSmallSize + newLargeSize) / 2.0f;
    // The comparison is against the requested largeSize parameter, not the field that was just
    // recomputed.
    if (mediumCount > 0 && newLargeSize != largeSize) {
      final float largeDelta = (largeSize - newLargeSize) * largeCountF;
      final float min = Math.min(Math.abs(largeDelta), newMediumSize * 0.1f * mediumCountF);
      if (largeDelta > 0.0f) {
        this.mediumSize -= min / mediumCountF;
        this.largeSize = min / largeCountF + this.largeSize;
      }
      else {
        this.mediumSize = min / mediumCountF + this.mediumSize;
        this.largeSize -= min / largeCountF;
      }
    }
    // With all three kinds present the order must be large > medium > small. With large and small
    // only, large must exceed small. Otherwise cost is priority × |requested large − final large|,
    // so the example costs 0.
    float cost;
    if (largeCount > 0 && smallCount > 0 && mediumCount > 0) {
      final float currentMediumSize = this.mediumSize;
      if (this.largeSize > currentMediumSize && currentMediumSize > this.smallSize) {
        cost = priority * Math.abs(largeSize - this.largeSize);
      }
      else {
        cost = Float.MAX_VALUE;
      }
    }
    else if (largeCount <= 0 || smallCount <= 0 || this.largeSize > this.smallSize) {
      cost = priority * Math.abs(largeSize - this.largeSize);
    }
    else {
      cost = Float.MAX_VALUE;
    }
    this.cost = cost;
  }

  @Override
  public final String toString() {
    return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
  }
}
