/*
 * Reads the model's selected plan as Compose state. Tapping a row calls selectPlan, which updates
 * the flow, and both the highlighted row and the button's price recompose.
 */
package com.example.module_lzq_settingsv5c.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_lzq_settingsv5c.utils.MemberViewModel

/** The membership offer: the model's plans, the chosen one's price, and the buy button (onOpen). */
@Composable
fun MemberCenterScreen(model: MemberViewModel, onOpen: () -> Unit) {
    // collectAsState starts from the flow's current value, so the first frame already shows
    // plans[0] as chosen.
    val selected by model.selectedPlan.collectAsState()
    Column(Modifier.fillMaxSize().background(Color(0xFFFFF8E1)).padding(16.dp)) {
        BasicText("开通会员 立享全部特权", style = TextStyle(fontSize = 22.sp, color = Color(0xFF3E2723)))
        // Rows are compared by data-class equality, so the highlighted row is the one whose name,
        // days and price equal the selected plan's.
        model.plans.forEach { plan ->
            BasicText(
                "${plan.name}  ¥${plan.price}",
                Modifier.fillMaxWidth().padding(vertical = 6.dp)
                    .background(if (plan == selected) Color(0xFFFFC107) else Color.White)
                    .clickable { model.selectPlan(plan) }.padding(12.dp),
                style = TextStyle(fontSize = 16.sp, color = Color(0xFF3E2723))
            )
        }
        // The top padding comes before the background, so it sits outside the red area; the 14 dp
        // after clickable is inside it. The button only calls onOpen, and buying is left to the
        // caller.
        Box(
            Modifier.fillMaxWidth().padding(top = 12.dp).background(Color(0xFFE53935)).clickable(onClick = onOpen).padding(14.dp),
            contentAlignment = Alignment.Center
        ) {
            BasicText("立即开通 ¥${selected.price}", style = TextStyle(fontSize = 18.sp, color = Color.White))
        }
    }
}
