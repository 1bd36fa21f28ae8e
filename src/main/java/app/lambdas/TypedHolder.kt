/*
 * Bundles unrelated behaviours behind one kind number and an untyped payload that each method
 * casts to the type it needs. The DescriptorCopyBuilder setters ignore their arguments and return
 * this, and getCachedValue returns the payload as an ErrorDescriptor. The View helpers restore
 * focus or hide the keyboard. updateAnimationStates turns raw pointer events into changes, using a
 * map of pressed pointers kept in payload. readDurationFromParcel reads from a Parcel payload. A
 * method that casts payload to a non-null type throws if the holder was built with another
 * payload.
 */
package app.lambdas

import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import app.common.Holder
import app.descriptors.AnnotationSet
import app.descriptors.CopiedDescriptor
import app.descriptors.DeclarationOwner
import app.descriptors.DescriptorCopyBuilder
import app.descriptors.ErrorDescriptor
import app.descriptors.IdentifierName
import app.descriptors.MemberModality
import app.descriptors.MemberVisibility
import app.descriptors.ReceiverParameterRef
import app.dispatch.ActionRunnable
import app.fragments.FragmentEntry
import app.fragments.ScreenFragment
import app.semantics.MeasurePolicyContext
import app.layout.MeasureResult
import app.types.TypeRef
import app.units.UnitType
import app.units.UnitValue
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * kind selects the toString form, where 8 appends the payload as a fragment. The constructors use
 * kind 0 for the pointer-state map, 4 for a Parcel and 2 for collection info.
 */
public open class TypedHolder(public val kind: Int, payload: Any?) :
    Holder, DescriptorCopyBuilder, FragmentEntry {
  public var payload: Any? = payload

  public constructor(kind: Int) : this(kind, null)

  /**
   * Each builder setter discards its argument and returns the same instance, so chained calls have
   * no effect.
   */
  public override fun setModality(modality: MemberModality?): DescriptorCopyBuilder = this

  public override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopyBuilder = this

  public override fun setVisibility(visibility: MemberVisibility): DescriptorCopyBuilder = this

  public override fun setJustForTypeSubstitution(): DescriptorCopyBuilder = this

  public override fun setName(name: IdentifierName): DescriptorCopyBuilder = this

  public override fun setPreserveSourceElement(): DescriptorCopyBuilder = this

  /**
   * Throws ClassCastException unless payload is an ErrorDescriptor.
   */
  public override fun getCachedValue(): CopiedDescriptor = payload as ErrorDescriptor

  public fun restoreFocus() {
    val view = payload as View?
    if (view == null) return
    // Outside edit mode, a view that is not a text editor leaves focus where it is and uses the
    // root's focused view. Otherwise the view requests focus and becomes the target.
    var focused: View? =
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) view.rootView.findFocus()
        else {
          view.requestFocus()
          view
        }
    if (focused == null) {
      // With nothing focused, falls back to the window's content view.
      focused = view.rootView.findViewById<View>(android.R.id.content)
    }
    if (focused != null && focused.hasWindowFocus()) {
      // Only a view whose window has focus gets the ActionRunnable, and posting runs it later on
      // the view's message queue rather than now.
      focused.post(ActionRunnable(22, focused))
    }
  }

  /**
   * Does nothing when payload is null. Otherwise it asks the input method service to hide the soft
   * keyboard for the view's window token, with flags 0.
   */
  public fun hideKeyboard() {
    val attachedView = payload as View?
    if (attachedView == null) return
    (attachedView.context.getSystemService("input_method") as InputMethodManager)
        .hideSoftInputFromWindow(attachedView.windowToken, 0)
  }

  public override fun setOwner(owner: DeclarationOwner): DescriptorCopyBuilder = this

  public override fun setReturnType(type: TypeRef): DescriptorCopyBuilder = this

  public override fun setKind(kind: Int): DescriptorCopyBuilder = this

  public override fun setValueParameters(parameters: List<*>?): DescriptorCopyBuilder = this

  public override fun setDropOriginalInContainingParts(): DescriptorCopyBuilder = this

  public override fun setHiddenForResolutionEverywhereBesideSupercalls(): DescriptorCopyBuilder = this

  public override fun setSignatureChange(): DescriptorCopyBuilder = this

  override fun setCopyOverrides(): DescriptorCopyBuilder = this

  public override fun setHiddenToOvercomeSignatureClash(): DescriptorCopyBuilder = this

  public override fun setDispatchReceiverParameter(parameter: ReceiverParameterRef?): DescriptorCopyBuilder = this

  /**
   * Kind 8 appends the payload cast to ScreenFragment, and any other kind uses the default form.
   */
  override fun toString(): String =
      if (kind != 8) super.toString()
      else {
        "${super.toString()}{fragment=${payload as ScreenFragment?}}"
      }

  @Suppress("UNCHECKED_CAST")
  public open fun updateAnimationStates(input: MeasureResult, positionCalculator: MeasurePolicyContext): MeasureResult {
    val list = input.data as ArrayList<*>
    val size = list.size
    // LinkedHashMap keeps the changes in the same order as the incoming events.
    val changes: MutableMap<PointerKey, PointerChange> = LinkedHashMap(size)
    val count = list.size
    for (index in 0 until count) {
      val eventData = list[index] as PointerEventData
      // The payload must be the mutable map created by the no-argument constructor, and it carries
      // pointer state from one call to the next.
      val previousStates = payload as LinkedHashMap<PointerKey, PointerState>
      val previousState = previousStates[PointerKey(eventData.id)]
      val previousUptime: Long
      val previousPosition: Long
      val previousDown: Boolean
      if (previousState == null) {
        previousUptime = eventData.uptime
        previousPosition = eventData.position
        previousDown = false
      } else {
        previousPosition = positionCalculator.screenToLocal(previousState.positionOnScreen)
        previousUptime = previousState.uptime
        previousDown = previousState.down
      }
      changes[PointerKey(eventData.id)] =
          PointerChange(
              eventData.id,
              eventData.uptime,
              eventData.position,
              eventData.down,
              eventData.pressure,
              previousUptime,
              previousPosition,
              previousDown,
              eventData.type,
              eventData.historical,
              eventData.scrollDelta)
      // Remember pressed pointers for the next event, forget released ones
      if (eventData.down) {
        previousStates[PointerKey(eventData.id)] =
            PointerState(eventData.uptime, eventData.positionOnScreen, eventData.down)
      } else {
        previousStates.remove(PointerKey(eventData.id))
      }
    }
    // Wraps the changes with tag 9 and keeps a reference to the original input.
    return MeasureResult(changes, 9, input)
  }

  /**
   * Starts with an empty map of pointer states for updateAnimationStates.
   */
  public constructor() : this(0, LinkedHashMap<Any, Any>())

  /**
   * Decodes name as Base64 with default flags, unmarshalls the bytes into a fresh Parcel, and
   * rewinds it so reads start at the first byte.
   */
  public constructor(name: String) :
      this(
          4,
          Parcel.obtain().apply {
            val encode = Base64.decode(name, 0)
            this.unmarshall(encode, 0, encode.size)
            setDataPosition(0)
          }
      )

  /**
   * Reads a unit byte first and reads the float only when the unit is known. Example: byte 1
   * selects Sp and the next float becomes the value, while any byte other than 1 or 2 returns
   * Unspecified without consuming the float.
   */
  public fun readDurationFromParcel(): Long {
    val parcel = payload as Parcel
    val unit =
        when (parcel.readByte()) {
          1.toByte() -> UnitType.Sp
          2.toByte() -> UnitType.Em
          else -> 0L
        }
    return if (UnitType.areEqual(unit, 0L)) UnitValue.Unspecified
    else android.support.v4.media.session.a_2.H(parcel.readFloat(), unit)
  }

  public companion object {
    /**
     * Wraps a non-hierarchical CollectionInfo (the false argument) in a kind-2 holder.
     */
    public fun createCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TypedHolder =
        TypedHolder(
          kind = 2,
          payload = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
        )
  }
}
