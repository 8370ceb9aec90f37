/*
 * The daily gift's banner on the points screen: the wallet's [balance] and, while [enabled], a
 * button that claims the gift. Java reaches it as ComposeHelpers.dailyGiftBanner.
 */
@file:JvmName("GiftBannerKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * [balance] points beside the gift's title; the button moves them (PendingGiftInitializer, once a
 * day through giftToBlueprint) and hands the outcome's message to [onClaim] when it takes one
 * (ToastAndLaunchHandler shows it and reloads the wallet), or runs it when it takes none. A move
 * refused for the day shows the time it opens again.
 */
@Suppress("UNCHECKED_CAST")
fun giftBanner(colors: BaseColors, enabled: Boolean, balance: Long, onClaim: Any?) {
    val title = stringResource(com.briravo.bramskeyboard.R.string.account_perk_server_gift)
    val context = androidx.compose.ui.platform.LocalContext.current
    val loading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    val resetAt = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color(colors.group.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, fontSize = 16.sp, color = Color(colors.on.toULong()), modifier = Modifier.weight(1f))
        Text(balance.toString(), fontSize = 16.sp, color = Color(colors.accent.toULong()))
        (resetAt.value as? String)?.let { Text(it, fontSize = 14.sp, color = Color(colors.on.toULong())) }
        if (enabled) {
            Button(onClick = {
                when (onClaim) {
                    is Function1<*, *> -> PendingGiftInitializer(context, balance, loading as L.X_2<Any?>, onClaim as Function1<Any?, Any?>, title, {}, title,
                        resetAt as L.X_2<Any?>).invoke()
                    is Function0<*> -> onClaim.invoke()
                }
            }) {
                Text("+", color = Color(colors.onAccent.toULong()))
            }
        }
    }
}
