/*
 * Puzzle-type picker: one tile per collage template; a tap opens Activity_pintiexq with the
 * template's "type" extra ("1" to "6", the strings that activity matches).
 */
package com.torvato.module_hp_puzzle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.example.module_lzq_xiangpianfour.activity.Activity_pintiexq

class HpPuzzleTypeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment has no XML layout; the whole grid is Compose content inside this one view.
        return ComposeView(requireContext()).apply {
            setContent {
                // Two fixed columns with 12 dp padding and gaps. On a 360 dp wide screen each
                // square tile is (360 − 24 − 12) / 2 = 162 dp, and the six templates fill three
                // rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The index runs from 0 to 5 and picks the template string; the label and the
                    // extra both use that same string.
                    items(TYPES.size) { index ->
                        val type = TYPES[index]
                        // clip comes before background and clickable, so both the fill and the
                        // touch feedback keep the rounded 12 dp corners.
                        Box(
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFFE8EEFB))
                                .clickable { openTemplate(type) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text("样式 $type", fontSize = 16.sp, color = Color(0xFF333333))
                        }
                    }
                }
            }
        }
    }

    private fun openTemplate(type: String) {
        // The type goes as a String extra, so the receiving activity has to read it with
        // getStringExtra.
        startActivity(Intent(requireContext(), Activity_pintiexq::class.java).putExtra("type", type))
    }

    private companion object {
        /**
         * The list order is the display order in the grid, left to right and then row by row.
         */
        val TYPES = listOf("1", "2", "3", "4", "5", "6")
    }
}
