/*
 * Builds a pass purchase card in Compose and provides text-fitting and date helpers. PassItem
 * listens to a billing manager for as long as it is composed and reads the "brams_pass" offer from
 * its offers. From that offer it derives the price, trial and period texts, then picks one of four
 * button actions from eligibility and from how reigniteSeconds compares with totalLevels. The
 * button either calls the unlock or buy callbacks, or, for trial and subscribe, asks for sign-in
 * first and otherwise starts a purchase whose error feeds an error dialog. wrapWords and
 * fitTextLines shrink and wrap text with a paint measurer, fitFontSize steps a Compose font size
 * down, and getSeasonEndMillis adds two years to a start time.
 */
package app.ui

import android.provider.Settings
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.PassCard
import config.TestMode
import effects.FlowProgress
import java.text.NumberFormat
import java.util.Calendar
import kotlin.math.round

object ComposeHelpers {

    /**
     * Recomputes every derived text and the action on each recomposition; only the formatter,
     * billing manager, dialog flags, subscribeChoice, reduceMotion and the banner state survive
     * between recompositions.
     */
    @Composable
    fun PassItem(
        clock: BaseColors,
        isActive: Boolean,
        formatterType: KeyboardKind,
        totalLevels: Int,
        reigniteSeconds: Int,
        onUnlock: () -> Unit,
        onBuyBp: () -> Unit,
        onSignIn: () -> Unit,
        onTestDays: Boolean = false,
        onDisableOverride: () -> Unit = {}
    ) {
        val context = LocalContext.current
        val formatter = remember { NumberFormat.getIntegerInstance() }
        val billingManager = remember { BillingManager.get(context) }

        // Keyed on Unit, so startListening runs once when the item enters composition and
        // stopListening runs when it leaves.
        DisposableEffect(Unit) {
            billingManager.startListening()
            onDispose { billingManager.stopListening() }
        }

        // Collected as state, so any change to the offer map recomposes the card with new texts
        // and a new action.
        val offerings by billingManager.offers.collectAsState()
        var passOffer = buildCurrencyAmount(offerings["brams_pass"])
        // In test mode the offer is forced to null, so every offer-dependent value falls back: no
        // trial, no period, the default texts, no terms block and no flow animation.
        if (TestMode.enabled) {
            passOffer = null
        }

        // Despite its name this holds the offer's price, and it is null whenever there is no
        // offer.
        val trialDaysRemaining = passOffer?.price
        val isATrialRunning = passOffer != null && passOffer.isTrial
        var trialExpiresLocal = passOffer?.period
        // A running trial clears the period, so the text choices below take the trial branch and
        // only non-trial offers reach the period branch.
        if (isATrialRunning) {
            trialExpiresLocal = null
        }

        // null until the user picks a side; then the balance decides
        val subscribeChoice = remember { mutableStateOf<Boolean?>(null) }
        // Needs an offer; until the user picks a side the balance decides, e.g. totalLevels 100
        // with reigniteSeconds 40 gives true, while reigniteSeconds 120 gives false unless the
        // user chose true.
        val isEligibleForTrial = trialDaysRemaining != null &&
            (subscribeChoice.value ?: (reigniteSeconds < totalLevels))

        val activityObj = findActivity(context)
        val purchaseError = rememberPurchaseError(billingManager)
        val showAuthScreen = remember { mutableStateOf(false) }
        // Read at composition time, so a click uses the sign-in state from the last recomposition.
        val signedIn = isSignedIn(context)

        // Confirming hides the dialog and then calls onSignIn; dismissing only hides it.
        if (showAuthScreen.value) {
            ConfirmDialog(
                clock,
                stringResource(R.string.auth_banner_message),
                {
                    showAuthScreen.value = false
                    onSignIn()
                },
                { showAuthScreen.value = false }
            )
        }

        // Gets the current purchase error and clears it on dismiss.
        ErrorDialog(clock, purchaseError.value) { purchaseError.value = null }

        // Uses the default-locale integer format, e.g. totalLevels 1500 gives "[BP] 1,500" in an
        // English locale.
        val packageLabel = "[BP] " + formatter.format(totalLevels)

        // With totalLevels 100, reigniteSeconds 150 formats "150" into the total text, while
        // reigniteSeconds 40 formats the remaining "60".
        val priceDetailText = if (reigniteSeconds >= totalLevels) {
            stringResource(R.string.pass_days_total, formatter.format(reigniteSeconds))
        } else {
            stringResource(R.string.pass_days_left, formatter.format(totalLevels - reigniteSeconds))
        }

        // Trial first, then the period start date, otherwise the raw price or an empty string when
        // there is no offer.
        val expirationDateText = if (isATrialRunning) {
            stringResource(R.string.pass_autre_plan)
        } else if (trialExpiresLocal != null) {
            stringResource(R.string.pass_autre_autre, formatDate(trialExpiresLocal.start))
        } else {
            (trialDaysRemaining ?: "")
        }

        val ctaText = if (isATrialRunning) {
            stringResource(2131821819, trialDaysRemaining ?: "")
        } else if (trialExpiresLocal != null) {
            stringResource(2131821799, formatDate(trialExpiresLocal.start), formatDate(trialExpiresLocal.end))
        } else {
            stringResource(R.string.pass_limit_btn)
        }

        // Animations count as switched off only when the system scale is exactly zero
        val reduceMotion = remember {
            // Any failure reading the setting counts as scale 1, so motion stays on.
            runCatching {
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
            }.getOrDefault(1.0f) == 0f
        }

        // Runs only with motion on and an offer present: a linear 0 to 1 sweep over 7000 ms that
        // restarts forever.
        val flowingLoader = if (!reduceMotion && trialDaysRemaining != null) {
            rememberInfiniteTransition(label = "pass").animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(7000, easing = LinearEasing)),
                label = "flow"
            )
        } else {
            null
        }

        val bannerProgress = remember { mutableFloatStateOf(-1f) }
        // Keyed on whether an offer exists, so the banner resets to 0 (running) or -1 (off)
        // whenever an offer appears or disappears.
        LaunchedEffect(trialDaysRemaining != null) {
            bannerProgress.floatValue = if (!reduceMotion && trialDaysRemaining != null) 0f else -1f
        }

        // Passes lambdas rather than values, so the current animation and banner values are read
        // whenever FlowProgress invokes them.
        val progress = FlowProgress({ flowingLoader?.value ?: 0f }, { bannerProgress.floatValue })

        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            PassCard(Modifier.fillMaxWidth()) {
                PassCardContent(
                    formatter,
                    totalLevels,
                    trialDaysRemaining,
                    expirationDateText,
                    ctaText,
                    clock,
                    isActive,
                    isEligibleForTrial,
                    formatterType,
                    packageLabel,
                    priceDetailText,
                    onTestDays,
                    subscribeChoice,
                    progress
                )
            }

            // Order matters: eligibility wins over the balance, e.g. eligible without a trial
            // gives SUBSCRIBE even when reigniteSeconds already reaches totalLevels.
            val action = when {
                isEligibleForTrial && isATrialRunning -> PassAction.TRIAL
                isEligibleForTrial -> PassAction.SUBSCRIBE
                reigniteSeconds >= totalLevels -> PassAction.UNLOCK
                else -> PassAction.BUY_BP
            }

            // Labels follow the declaration order of PassAction
            val actionTitle = when (action.ordinal) {
                // Reordering or adding PassAction entries changes which label each action gets,
                // and any ordinal past 3 throws.
                0 -> stringResource(2131822505, formatter.format(totalLevels))
                1 -> stringResource(2131820573)
                2 -> stringResource(2131821827)
                3 -> stringResource(2131821802, trialDaysRemaining ?: "")
                else -> throw NoWhenBranchMatchedException()
            }

            // Clipping comes before the background, so the accent fill is drawn as a pill shape at
            // least 48 dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clip(CircleShape)
                    .background(clock.accent)
                    .clickable(role = Role.Button) {
                        when (action) {
                            PassAction.UNLOCK -> onUnlock()
                            PassAction.BUY_BP -> onBuyBp()
                            // When not signed in, the click only opens the auth dialog; when
                            // signed in but no activity is found, nothing happens.
                            PassAction.TRIAL, PassAction.SUBSCRIBE -> if (!signedIn) {
                                showAuthScreen.value = true
                            } else if (activityObj != null) {
                                // onDisableOverride runs before the purchase starts, and any error
                                // reported back is stored for the error dialog.
                                onDisableOverride()
                                billingManager.purchase(activityObj, "brams_pass") { purchaseError.value = it }
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                val textColor = clock.onAccent
                // Titles containing the "[BP]" marker go through BpText, and all others go through
                // plain Text with the same size, weight and two-line limit.
                if (actionTitle.contains("[BP]")) {
                    BpText(
                        actionTitle,
                        textColor,
                        15.sp,
                        16.dp,
                        isActive,
                        fontWeight = FontWeight.Medium,
                        softWrap = true,
                        maxLines = 2,
                        textAlign = TextAlign.Center
                    )
                } else {
                    Text(
                        actionTitle,
                        color = textColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                captionText(clock, stringResource(2131821807))

                // The terms block appears only when an offer exists, so test mode always hides it.
                if (trialDaysRemaining != null) {
                    val termsLabel = stringResource(2131821791)
                    // A running trial uses one sentence; otherwise three strings are joined with
                    // ". " and a space.
                    val termsBody = if (isATrialRunning) {
                        stringResource(2131821829, trialDaysRemaining)
                    } else {
                        stringResource(2131821822, trialDaysRemaining) + ". " +
                            stringResource(2131821824) + " " + stringResource(2131821798)
                    }

                    // The part of the label up to and including ':' is emphasized
                    var labelEnd = termsLabel.indexOf(':')
                    // For example, "Terms: x" puts the colon at index 5, so labelEnd is 6 and
                    // "Terms:" is emphasized; with no colon labelEnd is 0 and nothing is
                    // emphasized.
                    labelEnd = if (labelEnd < 0) 0 else labelEnd + 1

                    val termsText = buildAnnotatedString {
                        withStyle(SpanStyle(color = clock.emphasis, fontWeight = FontWeight.SemiBold)) {
                            append(termsLabel.substring(0, labelEnd))
                        }
                        append(termsLabel.substring(labelEnd))
                        append(" ")
                        append(termsBody)
                    }

                    Text(
                        termsText,
                        color = clock.body,
                        fontSize = 12.5.sp,
                        lineHeight = 17.sp
                    )
                }

                captionText(clock, stringResource(2131821805))
            }
        }
    }

    /**
     * Starts from firstAppLaunch when given, otherwise from the fixed constant, and adds two
     * calendar years in the default time zone; Calendar moves a Feb 29 start to Feb 28 in a
     * non-leap year.
     */
    fun getSeasonEndMillis(firstAppLaunch: Long?): Long {
        val startMs = firstAppLaunch
            ?: 1796094600000L.takeIf { it != Long.MAX_VALUE }
            ?: System.currentTimeMillis()
        val cal = Calendar.getInstance()
        cal.timeInMillis = startMs
        cal.add(Calendar.YEAR, 2)
        return cal.timeInMillis
    }

    fun setFlag2(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Greedy wrap: each word joins the current line unless the measured width would exceed
     * maxWidth. A word wider than maxWidth still gets a line of its own, and splitting on single
     * spaces turns double spaces into empty words.
     */
    fun wrapWords(measurer: PaintTextMeasurer, text: String, fontSize: Float, maxWidth: Float): ArrayList<String> {
        val result = ArrayList<String>()
        val words = text.split(" ")
        var currentLine = ""
        for (word in words) {
            val tempLine = if (currentLine.isEmpty()) word else "$currentLine $word"
            if (currentLine.isNotEmpty() && measurer.measureWidth(tempLine, fontSize) > maxWidth) {
                result.add(currentLine)
                currentLine = word
            } else {
                currentLine = tempLine
            }
        }
        // Guarantees at least one line, so empty text returns a single empty string.
        if (currentLine.isNotEmpty() || result.isEmpty()) {
            result.add(currentLine)
        }
        return result
    }

    /**
     * Shrinks in 2-unit steps in two phases and returns the last size tried even if the text still
     * does not fit.
     */
    fun fitTextLines(
        measurer: PaintTextMeasurer,
        text: String,
        maxWidth: Float,
        fontSize: Float
    ): FitResult {
        var currentFontSize = fontSize
        val minScale = fontSize * 0.6f
        // kotlin.math.round rounds halves to even. With fontSize 20 the floor is 12, so the
        // single-line phase tries 18, 16, 14 and 12 before stopping.
        val minScaleDp = round(minScale)

        var w = measurer.measureWidth(text, currentFontSize)

        // First try to keep the text on one line by shrinking it
        while (w > maxWidth && currentFontSize > minScaleDp) {
            currentFontSize -= 2f
            w = measurer.measureWidth(text, currentFontSize)
        }
        if (w <= maxWidth) {
            return FitResult(currentFontSize, listOf(text))
        }

        val fontScaleDpMin = fontSize * 0.5f
        // The floor is checked before each step, so the size can dip below it: fontSize 21 ends
        // phase one at 13 against a floor of 10 here, and can then go 11 and then 9.
        val fontScaleDpMinConverted = round(fontScaleDpMin)

        // Otherwise wrap and keep shrinking until it fits in at most two lines
        var lines = wrapWords(measurer, text, currentFontSize, maxWidth)
        // Keeps shrinking while there are more than two lines or any line is still too wide.
        while ((lines.size > 2 || lines.any { measurer.measureWidth(it, currentFontSize) > maxWidth }) &&
            currentFontSize > fontScaleDpMinConverted
        ) {
            currentFontSize -= 2f
            lines = wrapWords(measurer, text, currentFontSize, maxWidth)
        }
        return FitResult(currentFontSize, lines)
    }

    // Bit 0x20 of flags drops the extra spacing term, bit 0x40 starts the search at 19 instead of 14.
    fun fitFontSize(
        textMeasurer: TextMeasurer,
        style: TextStyle,
        density: Density,
        maxWidth: Float,
        text: String,
        flags: Int,
    ): Float {
        // The extra term is 1.6 times the size in sp, converted to px, e.g. size 14 adds 22.4 sp
        // of width.
        val spacing = if ((flags and 0x20) != 0) 0f else 1.6f

        var size = if ((flags and 0x40) != 0) 19f else 14f

        // Steps down by 0.5: starting at 19 gives up to 11 tries, while starting at 14 gives just
        // one. Width is always measured in SemiBold, whatever weight the style has.
        while (size >= 14f) {
            val textWidth = textMeasurer.measure(
                text,
                style.merge(TextStyle(fontSize = size.sp, fontWeight = FontWeight.SemiBold))
            ).size.width.toFloat()

            val spacingPx = with(density) { (size * spacing).sp.toPx() }

            if (spacingPx + textWidth <= maxWidth) {
                return size
            }
            size -= 0.5f
        }
        // Reached only when even size 14 plus its spacing is wider than maxWidth.
        return 13f
    }
}
