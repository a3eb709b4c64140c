/*
 * Draws one tappable row for an album bucket: a cropped cover thumbnail, then the bucket name
 * above its photo count, then a trailing arrow. The row reads its bucket by index from the shared
 * list and hands that bucket to onBucketSelected when tapped.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

@Composable
internal fun LazyItemScope.AlbumBucketItemContent(
  index: Int,
  items: List<AlbumBucketItem>,
  onBucketSelected: (AlbumBucketItem) -> Unit,
) {
  // index must lie within items, or this lookup throws before anything is drawn.
  val bucket = items[index]
  // clip comes before background and clickable, so the fill and touch ripple follow the rounded
  // corners. clickable comes before padding, so the 12dp inset area is tappable too.
  Row(modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(16.dp))
      .background(Color(0xFFF9F9F9))
      .clickable { onBucketSelected(bucket) }
      .padding(12.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically) {
    // The cover loads asynchronously from coverUri and is cropped to fill a 56dp rounded square.
    AsyncImage(model = bucket.coverUri,
        contentDescription = null,
        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop)
    Spacer(modifier = Modifier.width(14.dp))
    // weight(1f) gives the text column all width left after the fixed image, spacer and icon,
    // which keeps the arrow at the row's end.
    Column(modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Text(text = bucket.bucketName,
          color = Color(0xFF222222),
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold)
      Spacer(modifier = Modifier.height(4.dp))
      // The label embeds photoCount, so a bucket with 12 photos shows 共12张.
      Text(text = "共${bucket.photoCount}张",
          color = Color(0xFF9E9E9E),
          fontSize = 12.sp)
    }
    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color(0xFFCCCCCC))
  }
}
