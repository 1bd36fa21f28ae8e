/*
 * Records where a FlexboxLayoutManager anchors its layout: adapter position, flex line, pixel
 * coordinate, direction and validity flags. reset sets the positions to -1 and the coordinate to
 * Integer.MIN_VALUE, clears the flags, and derives layoutFromEnd from the manager's p and q
 * values. assignCoordinate then reads layoutFromEnd to fill the coordinate from the manager, so
 * its result depends on the direction reset chose.
 */
package app.flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {

  /**
   * Sentinel for "no position" in position and flexLinePosition.
   */
  private static final int INVALID_POSITION = -1;
  /**
   * Sentinel coordinate that assignCoordinate later overwrites.
   */
  private static final int INVALID_DIMENSION = Integer.MIN_VALUE;

  public int position;

  public int flexLinePosition;

  public int coordinate;

  public int perpendicularCoordinate;

  public boolean layoutFromEnd;

  public boolean valid;

  public boolean assignedFromSavedState;

  public final FlexboxLayoutManager layoutManager;

  /**
   * Creates AnchorInfo with initial values
   */
  public AnchorInfo(FlexboxLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    // reset never touches this field, so it keeps 0 unless set elsewhere.
    this.perpendicularCoordinate = 0;
  }

  /**
   * Assigns the coordinate from the layout manager's start or end padding.
   */
  public static void assignCoordinate(AnchorInfo anchorInfo) {
    FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
    // Only the start case differs between branches: with Y0() false and t set, the start value is
    // n minus B.k(), otherwise B.k(); the end case uses B.g() in both.
    if (!layoutManager.Y0() && layoutManager.t) {
      anchorInfo.coordinate = anchorInfo.layoutFromEnd
              ? layoutManager.B.g()
              : layoutManager.n - layoutManager.B.k();
    } else {
      anchorInfo.coordinate = anchorInfo.layoutFromEnd
              ? layoutManager.B.g()
              : layoutManager.B.k();
    }
  }

  /**
   * Resets the internal state.
   */
  public static void reset(AnchorInfo anchorInfo) {
    anchorInfo.position = INVALID_POSITION;
    anchorInfo.flexLinePosition = INVALID_POSITION;
    anchorInfo.coordinate = INVALID_DIMENSION;
    anchorInfo.valid = false;
    anchorInfo.assignedFromSavedState = false;

    FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
    // When q is 0 the decision uses p: p == 1 if Y0() is true, p == 3 otherwise. When q is
    // nonzero, q == 2 decides in both cases. For example, Y0() false, q 0 and p 3 gives
    // layoutFromEnd true.
    if (layoutManager.Y0()) {
      if (layoutManager.q == 0) {
        layoutFromEndFor(anchorInfo, layoutManager.p == 1);
      } else {
        layoutFromEndFor(anchorInfo, layoutManager.q == 2);
      }
    } else {
      if (layoutManager.q == 0) {
        layoutFromEndFor(anchorInfo, layoutManager.p == 3);
      } else {
        layoutFromEndFor(anchorInfo, layoutManager.q == 2);
      }
    }
  }

  private static void layoutFromEndFor(AnchorInfo anchorInfo, boolean layoutFromEnd) {
    anchorInfo.layoutFromEnd = layoutFromEnd;
  }

  @Override
  public final String toString() {
    return "AnchorInfo{"
            + "mPosition=" + position
            + ", mFlexLinePosition=" + flexLinePosition
            + ", mCoordinate=" + coordinate
            + ", mPerpendicularCoordinate=" + perpendicularCoordinate
            + ", mLayoutFromEnd=" + layoutFromEnd
            + ", mValid=" + valid
            + ", mAssignedFromSavedState=" + assignedFromSavedState
            + '}';
  }
}
