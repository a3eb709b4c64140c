/*
 * The host home tab: organize stats, floating balls, a summary of local photos and a sheet listing
 * the album buckets. Choosing a bucket opens AlbumOrganizeDetailActivity; when the tab resumes after
 * that, handleEditPhotoResult refreshes the stats and photo data.
 */
package com.example.module_dyk_host.ui.screen

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import coil3.compose.AsyncImage
import com.dorvevo.common.OrganizeRepository
import com.example.module_dyk_host.ui.activity.AlbumOrganizeDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 首页装饰球：位置按比例分布，尺寸不一
private val balls = List(12) { BallItemData(it, (it * 37 % 100) / 100f, (it * 53 % 100) / 100f, 16f + it % 4 * 10f) }

/**
 * Keeps all screen state in remembered holders: stats read once from OrganizeRepository, local
 * photo totals loaded off the main thread, the bucket list, the sheet flag, and the photo count
 * taken when a bucket was opened. Tapping the start box loads the buckets. Choosing a bucket
 * records that count and opens the organize screen, and the next resume applies the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostHomeScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // getStats runs during the first composition on the main thread. remember stops later
    // recompositions from reading it again, so afterwards the stats change only through
    // handleEditPhotoResult.
    val organizeStats = remember { mutableStateOf(OrganizeRepository.getStats(context).let { OrganizeStats(it.first, it.second, it.third) }) }
    val mediaData = remember { mutableStateOf(LocalMediaData()) }
    val albumBuckets = remember { mutableStateOf<List<AlbumBucketItem>>(emptyList()) }
    val showBucketSheet = remember { mutableStateOf(false) }
    // Photo count when a bucket was opened; -1 means no organize screen is pending.
    val beforeActionPhotoCount = remember { mutableIntStateOf(-1) }

    // This runs once when the screen enters composition; queryLocalPhotos does its query on
    // Dispatchers.IO, and the result is written back here.
    LaunchedEffect(Unit) { mediaData.value = queryLocalPhotos(context) }
    // Coming back from the organize screen resumes this tab, and the result is applied once.
    LifecycleResumeEffect(Unit) {
        // The reset to -1 happens inside the coroutine after handleEditPhotoResult returns, so a
        // later resume with nothing pending does no work.
        if (beforeActionPhotoCount.intValue >= 0) scope.launch {
            handleEditPhotoResult(context, beforeActionPhotoCount, organizeStats, mediaData)
            beforeActionPhotoCount.intValue = -1
        }
        // Nothing is registered on resume, so there is nothing to undo on pause.
        onPauseOrDispose { }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(20.dp)) {
        Text(text = "相册整理", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222))
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            StatItem("已整理", "${organizeStats.value.organizedCount}")
            StatItem("已清理", "${organizeStats.value.cleanedCount}")
            // One decimal place is shown, so 12.34 displays as 12.3MB.
            StatItem("释放空间", "%.1fMB".format(organizeStats.value.releasedSizeMb))
        }
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(160.dp)) {
            balls.forEach { ball ->
                val progress = remember { Animatable(0f) }
                LaunchedEffect(ball.id) { animateBallProgress(ball, progress) }
                // Progress 0 puts every ball at the top-left corner, and subtracting the ball size
                // keeps it inside the box for any ratio up to 1. For ball 1 the ratios are 0.37
                // and 0.53 with size 26dp, so at progress 1 it sits (160 - 26) * 0.53, about 71dp,
                // down, and its alpha is 0.45.
                Box(modifier = Modifier
                    .offset(x = (maxWidth - ball.sizeDp.dp) * ball.targetXRatio * progress.value, y = (maxHeight - ball.sizeDp.dp) * ball.targetYRatio * progress.value)
                    .size(ball.sizeDp.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF5B86E5).copy(alpha = 0.25f + ball.id % 3 * 0.2f)))
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // latestPhotoUri stays null until the query finishes, or when there are no images; the
            // grey background fills the box behind the image.
            AsyncImage(model = mediaData.value.latestPhotoUri, contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFEEEEEE)),
                contentScale = ContentScale.Crop)
            Text(text = "共${mediaData.value.totalPhotosCount}张照片 · ${mediaData.value.albumBucketCount}个相册",
                modifier = Modifier.padding(start = 14.dp), color = Color(0xFF222222), fontSize = 15.sp)
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF222222))
            .clickable { scope.launch { loadAlbumBuckets(context, albumBuckets, showBucketSheet) } }
            .padding(14.dp), contentAlignment = Alignment.Center) {
            Text(text = "开始整理", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    if (showBucketSheet.value) {
        // The list is read once, so the item count, keys and content types all come from the same
        // list.
        val buckets = albumBuckets.value
        ModalBottomSheet(onDismissRequest = { showBucketSheet.value = false }) {
            LazyColumn(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items(buckets.size, AlbumFolderItemKeyAt({ it.bucketId }, buckets), AlbumFolderItemContentTypeAt(AlbumFolderItemsDefaultContentType, buckets)) { index ->
                    AlbumBucketItemContent(index, buckets) { bucket ->
                        showBucketSheet.value = false
                        // This is set before the activity starts, so the resume after returning
                        // sees a count of 0 or more and runs the result handler.
                        beforeActionPhotoCount.intValue = mediaData.value.totalPhotosCount
                        AlbumOrganizeDetailActivity.start(context, bucket.bucketId, bucket.bucketName)
                    }
                }
            }
        }
    }
}

@Composable
private fun StatItem(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222))
        Text(text = label, fontSize = 12.sp, color = Color(0xFF9E9E9E))
    }
}

// 按 bucketId 聚合所有图片：名称、数量，封面取每个相册最新的一张
suspend fun queryAlbumBuckets(context: Context): List<AlbumBucketItem> = withContext(Dispatchers.IO) {
    // A LinkedHashMap keeps first-appearance order. Since rows come newest first, buckets end up
    // ordered by their newest image, and the first row seen for each bucket supplies its name and
    // cover.
    val buckets = LinkedHashMap<String, AlbumBucketItem>()
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
    // A null cursor skips the block and yields an empty list.
    context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        while (cursor.moveToNext()) {
            // Images with no bucket id are left out of every bucket.
            val bucketId = cursor.getString(bucketIdColumn) ?: continue
            val old = buckets[bucketId]
            // Later rows only raise the count. Rows from buckets A, B, A give A with 2 photos and
            // the first A row as its cover, then B with 1.
            buckets[bucketId] = old?.copy(photoCount = old.photoCount + 1) ?: AlbumBucketItem(bucketId, cursor.getString(nameColumn) ?: "未命名",
                1, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)))
        }
    }
    buckets.values.toList()
}

// 统计本地图片总数、相册数与最新一张图片
suspend fun queryLocalPhotos(context: Context): LocalMediaData = withContext(Dispatchers.IO) {
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID)
    context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
        val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        // The set is nullable, so images without a bucket id together count as one album here,
        // while queryAlbumBuckets skips them.
        val bucketIds = HashSet<String?>()
        // On an empty cursor moveToFirst fails, which leaves latest null, the album set empty and
        // the total 0.
        val latest = if (cursor.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))) else null
        // The do-while starts at the first row, which is already read, so every row's bucket id is
        // added.
        if (latest != null) do { bucketIds += cursor.getString(bucketIdColumn) } while (cursor.moveToNext())
        // cursor.count is the total image count; a null cursor gives the default LocalMediaData.
        LocalMediaData(cursor.count, bucketIds.size, latest)
    } ?: LocalMediaData()
}
