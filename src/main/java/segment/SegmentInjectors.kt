package segment

/*
 * The injectors of the custom segment views (Hilt's generated-injector interfaces): each view casts
 * the component that its ViewComponentManager gives it to its own injector. None of the views has
 * injected fields, so the interfaces have no members.
 */

/** Injector of CustomSegmentReadOnlyDisplayView and SingleCustomSegmentDropDown. */
interface SegmentComponent

/** Injector of CustomCoadingSegments. */
interface SegmentComponentOwner

/** Injector of SingleCustomSegment. */
interface SingleSegmentComponent

/** Injector of SingleReadOnlyHorizontalCustomSegment. */
interface HorizontalSegmentComponent

/** Injector of SingleReadOnlyCustomSegment. */
interface ExpenseListener
