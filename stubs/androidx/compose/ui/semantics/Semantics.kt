// Stand-in for Jetpack Compose's androidx.compose.ui.semantics: SemanticsPropertyKey,
// SemanticsPropertyReceiver, SemanticsConfiguration, SemanticsProperties, SemanticsActions, Role,
// AccessibilityAction, CustomAccessibilityAction, ScrollAxisRange, ProgressBarRangeInfo,
// CollectionInfo, SemanticsNode and the semantics { } / clearAndSetSemantics { } modifiers with
// the property setters. A semantics modifier puts what the screen tree shows on its node: the
// content description, click action, toggle/selected state, test tag, text and enabled state.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.reflect.KProperty

open class SemanticsPropertyKey<T>(val name: String, internal val mergePolicy: (T?, T) -> T? = { parent, child -> parent ?: child }) :
    y0.u_2, semantics.SemanticsPropertyKey<T> {
    /** Sets this property on [receiver] (the invented name's set). */
    override fun set(receiver: Any, value: T) { (receiver as SemanticsPropertyReceiver)[this] = value }

    /** R8 name of the delegate's setValue. */
    @Suppress("UNCHECKED_CAST")
    override fun a(receiver: Any, value: Any?) { (receiver as SemanticsPropertyReceiver)[this] = value as T }

    fun merge(parentValue: T?, childValue: T): T? = mergePolicy(parentValue, childValue)

    operator fun getValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>): T =
        throw UnsupportedOperationException("You cannot retrieve a semantics property directly")

    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>, value: T) {
        thisRef[this] = value
    }

    override fun toString() = "AccessibilityKey: $name"
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

open class SemanticsConfiguration : SemanticsPropertyReceiver, Iterable<Map.Entry<SemanticsPropertyKey<*>, Any?>>, y0.k_2,
    semantics.SemanticsConfiguration {
    /** The invented name's set(key, value). */
    override fun set(key: Any, value: Any?) { props[key as SemanticsPropertyKey<*>] = value }

    /** R8 name of set. */
    override fun c(key: y0.u_2, value: Any?) { props[key as SemanticsPropertyKey<*>] = value }

    internal val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    var isMergingSemanticsOfDescendants: Boolean = false
    var isClearingSemantics: Boolean = false

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T =
        if (props.containsKey(key)) props[key] as T else throw IllegalStateException("Key not present: $key")

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrElse(key: SemanticsPropertyKey<T>, defaultValue: () -> T): T =
        if (props.containsKey(key)) props[key] as T else defaultValue()

    operator fun <T> contains(key: SemanticsPropertyKey<T>): Boolean = props.containsKey(key)
    override fun iterator(): Iterator<Map.Entry<SemanticsPropertyKey<*>, Any?>> = props.entries.iterator()
    fun copy(): SemanticsConfiguration = SemanticsConfiguration().also {
        it.props.putAll(props); it.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants
        it.isClearingSemantics = isClearingSemantics
    }
    override fun toString() = "SemanticsConfiguration$props"
}

fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? = getOrNull(key)

@JvmInline
value class Role(val value: Int) {
    override fun toString() = when (value) { 0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"
        4 -> "Tab"; 5 -> "Image"; 6 -> "DropdownList"; else -> "Unknown" }

    companion object {
        val Button = Role(0); val Checkbox = Role(1); val Switch = Role(2); val RadioButton = Role(3)
        val Tab = Role(4); val Image = Role(5); val DropdownList = Role(6)
    }
}

class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?) {
    override fun equals(other: Any?) = other is AccessibilityAction<*> && label == other.label && action == other.action
    override fun hashCode() = (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)
    override fun toString() = "AccessibilityAction(label=$label, action=$action)"
}

open class CustomAccessibilityAction(val label: String, val action: () -> Boolean) {
    override fun equals(other: Any?) = other is CustomAccessibilityAction && label == other.label && action == other.action
    override fun hashCode() = label.hashCode() * 31 + action.hashCode()
}

open class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float, val reverseScrolling: Boolean = false) {
    override fun toString() = "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}

class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object {
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}

open class CollectionInfo(val rowCount: Int = -1, val columnCount: Int = -1)
class CollectionItemInfo(val rowIndex: Int, val rowSpan: Int, val columnIndex: Int, val columnSpan: Int)

@JvmInline
value class LiveRegionMode(val value: Int) {
    companion object { val Polite = LiveRegionMode(0); val Assertive = LiveRegionMode(1) }
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription") { parent, child ->
        parent?.toMutableList()?.also { it.addAll(child) } ?: child
    }
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    val ProgressBarRangeInfo = SemanticsPropertyKey<ProgressBarRangeInfo>("ProgressBarRangeInfo")
    val PaneTitle = SemanticsPropertyKey<String>("PaneTitle")
    val SelectableGroup = SemanticsPropertyKey<Unit>("SelectableGroup")
    val CollectionInfo = SemanticsPropertyKey<CollectionInfo>("CollectionInfo")
    val CollectionItemInfo = SemanticsPropertyKey<CollectionItemInfo>("CollectionItemInfo")
    val Heading = SemanticsPropertyKey<Unit>("Heading")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val LiveRegion = SemanticsPropertyKey<LiveRegionMode>("LiveRegion")
    val Focused = SemanticsPropertyKey<Boolean>("Focused")
    val IsTraversalGroup = SemanticsPropertyKey<Boolean>("IsTraversalGroup")
    val InvisibleToUser = SemanticsPropertyKey<Unit>("InvisibleToUser")
    val TraversalIndex = SemanticsPropertyKey<Float>("TraversalIndex")
    val HorizontalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("HorizontalScrollAxisRange")
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
    val IsPopup = SemanticsPropertyKey<Unit>("IsPopup")
    val IsDialog = SemanticsPropertyKey<Unit>("IsDialog")
    val Role = SemanticsPropertyKey<Role>("Role")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Text = SemanticsPropertyKey<List<AnnotatedString>>("Text") { parent, child ->
        parent?.toMutableList()?.also { it.addAll(child) } ?: child
    }
    val EditableText = SemanticsPropertyKey<AnnotatedString>("EditableText")
    val TextSelectionRange = SemanticsPropertyKey<TextRange>("TextSelectionRange")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
    val ToggleableState = SemanticsPropertyKey<ToggleableState>("ToggleableState")
    val Password = SemanticsPropertyKey<Unit>("Password")
    val Error = SemanticsPropertyKey<String>("Error")
    val IndexForKey = SemanticsPropertyKey<(Any) -> Int>("IndexForKey")
}

object SemanticsActions {
    val GetTextLayoutResult = SemanticsPropertyKey<AccessibilityAction<(MutableList<Any>) -> Boolean>>("GetTextLayoutResult")
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    val OnLongClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnLongClick")
    val ScrollBy = SemanticsPropertyKey<AccessibilityAction<(Float, Float) -> Boolean>>("ScrollBy")
    val ScrollToIndex = SemanticsPropertyKey<AccessibilityAction<(Int) -> Boolean>>("ScrollToIndex")
    val SetProgress = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>("SetProgress")
    val SetText = SemanticsPropertyKey<AccessibilityAction<(AnnotatedString) -> Boolean>>("SetText")
    val SetSelection = SemanticsPropertyKey<AccessibilityAction<(Int, Int, Boolean) -> Boolean>>("SetSelection")
    val CopyText = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("CopyText")
    val Expand = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Expand")
    val Collapse = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Collapse")
    val Dismiss = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Dismiss")
    val RequestFocus = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("RequestFocus")
    val CustomActions = SemanticsPropertyKey<List<CustomAccessibilityAction>>("CustomActions")
}

/** A semantics node over a layout node of the screen tree. */
open class SemanticsNode(val layoutNode: LayoutNode, val mergingEnabled: Boolean, val unmergedConfig: SemanticsConfiguration) {
    /** The real constructor's order: (outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig). */
    constructor(outerNode: Any?, mergingEnabled: Boolean, layoutNode: LayoutNode, unmergedConfig: SemanticsConfiguration) :
        this(layoutNode, mergingEnabled, unmergedConfig) { this.outerNode = outerNode }

    /** outerSemanticsNode: the modifier node the semantics came from (none kept here). */
    var outerNode: Any? = null
    /**
     * The id here is the layout node's identity hash, where Compose uses the layout node's own
     * semantics id.
     */
    val id: Int = System.identityHashCode(layoutNode)
    /**
     * This is always the unmerged configuration, even when mergingEnabled is true. Compose's
     * config merges the descendants' properties in when merging is enabled and the node merges its
     * descendants.
     */
    val config: SemanticsConfiguration get() = unmergedConfig
}

/** The semantics { } modifier: runs its block into a configuration and puts it on the node. */
open class SemanticsElement(val mergeDescendants: Boolean, val clearing: Boolean,
                            val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier.Element {
    fun configuration(): SemanticsConfiguration = SemanticsConfiguration().also {
        it.isMergingSemanticsOfDescendants = mergeDescendants
        it.isClearingSemantics = clearing
        it.properties()
    }

    /**
     * Compose keeps semantics in a separate tree, but this stub writes the configuration straight
     * onto the layout node's fields. The mergeDescendants and clearing flags are stored in the
     * configuration, but nothing here reads them, so descendants are neither merged nor cleared.
     */
    override fun applyTo(node: LayoutNode) {
        val config = configuration()
        // A merged description list becomes one string: ["Play", "Song"] gives "Play, Song".
        when (val d = config.props[SemanticsProperties.ContentDescription]) {
            is List<*> -> node.contentDescription = d.joinToString(", ")
            is String -> node.contentDescription = d
        }
        config.getOrNull(SemanticsProperties.TestTag)?.let { node.testTag = it }
        // Text fragments are joined with nothing between them, so ["Hel", "lo"] gives "Hello". A
        // text the node already has is kept.
        config.getOrNull(SemanticsProperties.Text)?.let { if (node.text == null) node.text = it.joinToString("") { a -> a.text } }
        config.getOrNull(SemanticsProperties.EditableText)?.let { node.value = it.text }
        // Indeterminate leaves checked unchanged. Selected is applied afterwards, so when both are
        // set, Selected decides checked.
        config.getOrNull(SemanticsProperties.ToggleableState)?.let {
            if (it != ToggleableState.Indeterminate) node.checked = it == ToggleableState.On
        }
        config.getOrNull(SemanticsProperties.Selected)?.let { node.checked = it }
        if (SemanticsProperties.Disabled in config) node.enabled = false
        // The node calls the action and drops its Boolean result.
        config.getOrNull(SemanticsActions.OnClick)?.action?.let { action -> node.onClick = { action() } }
        config.getOrNull(SemanticsActions.OnLongClick)?.action?.let { action -> node.onLongClick = { action() } }
        config.getOrNull(SemanticsActions.SetText)?.action?.let { action ->
            node.onValueChange = { v -> action(if (v is AnnotatedString) v else AnnotatedString(v.toString())) }
        }
        // SetProgress is applied after SetText, so when both are set, node.onValueChange takes the
        // progress action, which casts its argument to Number.
        config.getOrNull(SemanticsActions.SetProgress)?.action?.let { action ->
            node.onValueChange = { v -> action((v as Number).toFloat()) }
        }
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(SemanticsElement(mergeDescendants, false, properties))

/**
 * The clearing flag is only stored. This stub does not drop the descendants' semantics the way
 * Compose's clearAndSetSemantics does.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(SemanticsElement(false, true, properties))

// ---- SemanticsPropertiesKt ----
var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }
var SemanticsPropertyReceiver.stateDescription: String by SemanticsProperties.StateDescription
var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo by SemanticsProperties.ProgressBarRangeInfo
var SemanticsPropertyReceiver.paneTitle: String by SemanticsProperties.PaneTitle
var SemanticsPropertyReceiver.liveRegion: LiveRegionMode by SemanticsProperties.LiveRegion
var SemanticsPropertyReceiver.focused: Boolean by SemanticsProperties.Focused
var SemanticsPropertyReceiver.isTraversalGroup: Boolean by SemanticsProperties.IsTraversalGroup
var SemanticsPropertyReceiver.traversalIndex: Float by SemanticsProperties.TraversalIndex
var SemanticsPropertyReceiver.horizontalScrollAxisRange: ScrollAxisRange by SemanticsProperties.HorizontalScrollAxisRange
var SemanticsPropertyReceiver.verticalScrollAxisRange: ScrollAxisRange by SemanticsProperties.VerticalScrollAxisRange
var SemanticsPropertyReceiver.role: Role by SemanticsProperties.Role
var SemanticsPropertyReceiver.testTag: String by SemanticsProperties.TestTag
var SemanticsPropertyReceiver.text: AnnotatedString
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) { set(SemanticsProperties.Text, listOf(value)) }
var SemanticsPropertyReceiver.editableText: AnnotatedString by SemanticsProperties.EditableText
var SemanticsPropertyReceiver.textSelectionRange: TextRange by SemanticsProperties.TextSelectionRange
var SemanticsPropertyReceiver.selected: Boolean by SemanticsProperties.Selected
var SemanticsPropertyReceiver.collectionInfo: CollectionInfo by SemanticsProperties.CollectionInfo
var SemanticsPropertyReceiver.collectionItemInfo: CollectionItemInfo by SemanticsProperties.CollectionItemInfo
var SemanticsPropertyReceiver.toggleableState: ToggleableState by SemanticsProperties.ToggleableState
var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction> by SemanticsActions.CustomActions
var SemanticsPropertyReceiver.error: String by SemanticsProperties.Error

fun SemanticsPropertyReceiver.heading() { this[SemanticsProperties.Heading] = Unit }
fun SemanticsPropertyReceiver.disabled() { this[SemanticsProperties.Disabled] = Unit }
fun SemanticsPropertyReceiver.password() { this[SemanticsProperties.Password] = Unit }
fun SemanticsPropertyReceiver.invisibleToUser() { this[SemanticsProperties.InvisibleToUser] = Unit }
fun SemanticsPropertyReceiver.selectableGroup() { this[SemanticsProperties.SelectableGroup] = Unit }
fun SemanticsPropertyReceiver.dialog() { this[SemanticsProperties.IsDialog] = Unit }
fun SemanticsPropertyReceiver.popup() { this[SemanticsProperties.IsPopup] = Unit }
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    this[SemanticsActions.OnClick] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) {
    this[SemanticsActions.OnLongClick] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.setProgress(label: String? = null, action: ((targetValue: Float) -> Boolean)?) {
    this[SemanticsActions.SetProgress] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.setText(label: String? = null, action: ((AnnotatedString) -> Boolean)?) {
    this[SemanticsActions.SetText] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.scrollBy(label: String? = null, action: ((x: Float, y: Float) -> Boolean)?) {
    this[SemanticsActions.ScrollBy] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.scrollToIndex(label: String? = null, action: (Int) -> Boolean) {
    this[SemanticsActions.ScrollToIndex] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.indexForKey(mapping: (Any) -> Int) {
    this[SemanticsProperties.IndexForKey] = mapping
}
fun SemanticsPropertyReceiver.dismiss(label: String? = null, action: (() -> Boolean)?) {
    this[SemanticsActions.Dismiss] = AccessibilityAction(label, action)
}
fun SemanticsPropertyReceiver.requestFocus(label: String? = null, action: (() -> Boolean)?) {
    this[SemanticsActions.RequestFocus] = AccessibilityAction(label, action)
}
