/*
 * Opens the album organize detail screen for one bucket. start puts the bucket id and name into
 * intent extras, and onCreate reads them back with the same keys before showing the screen.
 */
package com.example.module_dyk_host.ui.activity

import android.content.ContentUris
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.MediaStore
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NorthEast
import androidx.compose.material.icons.filled.NorthWest
import androidx.compose.material.icons.filled.SouthEast
import androidx.compose.material.icons.filled.SouthWest
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_host.R
import com.example.module_dyk_host.ui.model.OrganizeAction
import com.example.module_dyk_host.ui.model.OrganizeRecord
import com.dorvevo.common.OrganizeRepository
import java.util.Stack
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AlbumOrganizeDetailActivity : ComponentActivity() {

    companion object {
        const val EXTRA_BUCKET_ID = "extra_bucket_id"
        const val EXTRA_BUCKET_NAME = "extra_bucket_name"

        /**
         * Use this so the extra keys always match the ones onCreate reads.
         */
        fun start(context: Context, bucketId: String, bucketName: String) {
            val intent = Intent(context, AlbumOrganizeDetailActivity::class.java).apply {
                putExtra(EXTRA_BUCKET_ID, bucketId)
                putExtra(EXTRA_BUCKET_NAME, bucketName)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras fall back to defaults here instead of failing.
        val bucketId = intent.getStringExtra(EXTRA_BUCKET_ID) ?: ""
        // Without a name, the screen shows this default title.
        val bucketName = intent.getStringExtra(EXTRA_BUCKET_NAME) ?: "相册整理"
        // The screen's close callback finishes this activity.
        setContent {
            AlbumOrganizeDetailScreen(
                bucketId,
                bucketName,
                { finish() }
            )
        }
    }
}


/*
 * Shows the images of one media folder one at a time as a draggable card, and lets the user sort
 * each image by swipe, phone tilt or button as delete, keep, favorite or later. A MediaStore query
 * fills photoList, and currentIndex walks through it. Every sort step goes through handleAction,
 * which pushes an OrganizeRecord onto an undo stack, updates the favorite and deleted lists shown
 * as badges, and advances the index. Drag and tilt both end in decideEightDirection, which maps a
 * total offset to one of eight configured directions, flings the card away and then calls
 * handleAction. handleUndo pops the stack and moves the index back.
 */

/**
 * bucketId picks the folder to sort, and an empty bucketId makes the query return every image.
 * onFinish is invoked only from the back button.
 */
@Composable
//相册详细整理
fun AlbumOrganizeDetailScreen(
    bucketId: String,
    bucketName: String,
    onFinish: () -> Unit
) {
    val context = LocalContext.current
    // The host view is needed only to fire haptic feedback.
    val view = LocalView.current
    // Drag, sensor and button callbacks are not suspending, so every Animatable call from them is
    // launched in this scope.
    val scope = rememberCoroutineScope()

    // photoList starts empty, so until the query returns, currentIndex 0 is not below size 0 and
    // the screen shows the completion text instead of a card.
    val photoListState = remember { mutableStateOf<List<Uri>>(emptyList()) }
    var photoList by photoListState
    // currentIndex ranges from 0 to photoList.size, and equal to size means every image has been
    // handled. Every read of photoList by index is guarded by a check against size.
    val currentIndexState = remember { mutableIntStateOf(0) }
    var currentIndex by currentIndexState

    // Both lists are seeded once from OrganizeRepository. Each later change to them is paired with
    // a matching repository call, so the badge counts and the repository move together.
    val favoritePhotos = remember { mutableStateListOf<Uri>().apply { addAll(OrganizeRepository.getFavoritePhotos(context)) } }
    val deletedPhotos = remember { mutableStateListOf<Uri>().apply { addAll(OrganizeRepository.getDeletedPhotos(context)) } }

    // A plain Stack is not Compose state, so pushes and pops do not trigger recomposition. It
    // lives only while this composable stays in composition.
    val undoStack = remember { Stack<OrganizeRecord>() }
    
    // 读取偏好设置中的 8 方向手势动作
    val rightAction = remember { OrganizeRepository.getGestureAction(context, "right", "KEEP") }
    // Each direction is read once as a raw string and turned into an action later by parseAction.
    // The four straight directions have action defaults, and the four diagonals default to "NONE",
    // meaning no action.
    val leftAction = remember { OrganizeRepository.getGestureAction(context, "left", "DELETE") }
    val upAction = remember { OrganizeRepository.getGestureAction(context, "up", "FAVORITE") }
    val downAction = remember { OrganizeRepository.getGestureAction(context, "down", "LATER") }
    val upRightAction = remember { OrganizeRepository.getGestureAction(context, "up_right", "NONE") }
    val upLeftAction = remember { OrganizeRepository.getGestureAction(context, "up_left", "NONE") }
    val downRightAction = remember { OrganizeRepository.getGestureAction(context, "down_right", "NONE") }
    val downLeftAction = remember { OrganizeRepository.getGestureAction(context, "down_left", "NONE") }

    // Both flags are read only when the screen enters composition, so a preference change takes
    // effect only the next time it opens.
    val hapticEnabled = remember { OrganizeRepository.isHapticEnabled(context) }
    val tiltEnabled = remember { OrganizeRepository.isTiltEnabled(context) }

    // The query runs on the IO dispatcher inside queryPhotosByBucket, and it runs again and
    // replaces the list whenever bucketId changes.
    LaunchedEffect(bucketId) {
        photoList = queryPhotosByBucket(context, bucketId)
    }

    // isUserTouching is set by the drag callbacks so the tilt listener ignores readings while a
    // finger is on the card. isTiltBusy blocks new tilt triggers during the 400 ms cool-down after
    // one fires.
    val isUserTouchingState = remember { mutableStateOf(false) }
    var isUserTouching by isUserTouchingState
    val isTiltBusy = remember { mutableStateOf(false) }

    // Offsets are in pixels. They drive the card's translation and rotation, and
    // decideEightDirection reads them as the total drag.
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }

    // Gives stronger feedback for each sort or undo. The flags ask for feedback even when the view
    // or system haptic setting is off, but nothing fires if the in-app switch is off.
    fun hapticPrimary() {
        if (hapticEnabled) view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    // Gives a lighter tick at drag start and each time the drag crosses another 80 px band.
    fun hapticTick() {
        if (hapticEnabled) view.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    val handleAction = OrganizeActionHandler(undoStack, ::hapticPrimary, favoritePhotos, context, deletedPhotos, scope, currentIndexState, photoListState, offsetX, offsetY)
    val handleUndo = OrganizeUndoHandler(undoStack, ::hapticPrimary, favoritePhotos, context, deletedPhotos, scope, currentIndexState, offsetX, offsetY)
    // Drag end and the tilt listener both resolve the total offset through eightDirectionDecision.
    val decideEightDirection = EightDirectionDecider(scope, upRightAction, offsetX, offsetY, handleAction, upLeftAction, downRightAction, downLeftAction, leftAction, rightAction, upAction, downAction)

    // 手势动作快捷提示（过滤掉 NONE 的动作）
    val gestureHints = remember {
        // Only the four diagonal directions are listed, and only those whose setting parses to an
        // action. If all four are "NONE" the list stays empty and the hint row is hidden. The list
        // is built once.
        val list = mutableListOf<Triple<String, ImageVector, OrganizeAction>>()
        fun addIfValid(dirName: String, icon: ImageVector, actionStr: String) {
            parseAction(actionStr)?.let { list.add(Triple(dirName, icon, it)) }
        }
        addIfValid("左上", Icons.Default.NorthWest, upLeftAction)
        addIfValid("右上", Icons.Default.NorthEast, upRightAction)
        addIfValid("左下", Icons.Default.SouthWest, downLeftAction)
        addIfValid("右下", Icons.Default.SouthEast, downRightAction)
        list
    }

    // The tilt listener is registered only while tilt is enabled, and unregistered on dispose.
    DisposableEffect(tiltEnabled, photoList.size, effect = TiltSensorEffect(tiltEnabled, context, isUserTouchingState, currentIndexState, scope, isTiltBusy, photoListState, decideEightDirection))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1B1A18))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // 顶部操作区
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 返回按钮 (安全包一层 Box)
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clickable { onFinish() },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.a_sy_zdxc_kszl_3),
                        contentDescription = "Back",
                        modifier = Modifier.size(44.dp)
                    )
                }

                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    // 收藏区
                    Box(modifier = Modifier.size(44.dp)) {
                        Box(
                            modifier = Modifier.size(40.dp).align(Alignment.BottomStart),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.a_sy_zdxc_kszl_9),
                                contentDescription = "Favorite",
                                modifier = Modifier.size(40.dp)
                            )
                        }
                        // The badge appears only for a non-empty list. Its count reads the state
                        // list, so it updates on every add or remove.
                        if (favoritePhotos.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFFF3366))
                                    .align(Alignment.TopEnd),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = favoritePhotos.size.toString(), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }

                    // 删除区
                    Box(modifier = Modifier.size(44.dp)) {
                        Box(
                            modifier = Modifier.size(40.dp).align(Alignment.BottomStart),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.a_sy_zdxc_kszl_10),
                                contentDescription = "Delete",
                                modifier = Modifier.size(40.dp)
                            )
                        }
                        if (deletedPhotos.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFFF3366))
                                    .align(Alignment.TopEnd),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = deletedPhotos.size.toString(), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // 中间显示部分：可拖拽的图片卡片
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The card is shown only while the index is in range; this also covers the empty
                // list before the query returns.
                if (currentIndex < photoList.size) {
                    val currentUri = photoList[currentIndex]

                    // 底层卡片背景
                    Image(
                        painter = painterResource(id = R.mipmap.a_sy_zdxc_kszl_1),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // 进度指示器
                    Text(
                        text = "${currentIndex + 1}/${photoList.size}",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 18.dp, end = 24.dp),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // 可拖动的图片部分
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp)
                            .graphicsLayer {
                                // The card follows the offsets, and rotation tilts it by
                                // offsetX/55 degrees, capped at ±16. For example, 440 px gives 8
                                // degrees and 1000 px is capped at 16.
                                translationX = offsetX.value
                                translationY = offsetY.value
                                rotationZ = (offsetX.value / 55f).coerceIn(-16f, 16f)
                            }
                            .pointerInput(currentIndex) {
                                // The band counter survives between drags of the same card. It
                                // resets only when pointerInput restarts for a new currentIndex.
                                var lastThreshold = 0
                                // onDragEnd passes the accumulated offset to decideEightDirection,
                                // while onDragCancel springs back without sorting.
                                detectDragGestures(
                                    onDragStart = {
                                        isUserTouching = true
                                        hapticTick()
                                    },
                                    onDragEnd = {
                                        val currentX = offsetX.value
                                        val currentY = offsetY.value
                                        isUserTouching = false
                                        decideEightDirection(currentX, currentY)
                                    },
                                    onDragCancel = {
                                        isUserTouching = false
                                        scope.launch {
                                            // On cancel both axes animate back to centre together.
                                            launch { offsetX.animateTo(0f) }
                                            offsetY.animateTo(0f)
                                        }
                                    },
                                    onDrag = { change, dragAmount ->
                                        change.consume()
                                        val newX = offsetX.value + dragAmount.x
                                        val newY = offsetY.value + dragAmount.y

                                        val threshold = (abs(newX) + abs(newY)).toInt() / 80
                                        if (threshold > lastThreshold) {
                                            // Bands are 80 px of combined |x|+|y|. A drag reaching
                                            // 250 px gives band 3, after ticks at 80, 160 and 240.
                                            lastThreshold = threshold
                                            hapticTick()
                                        }

                                        scope.launch {
                                            // snapTo suspends, so it is launched. The new value is
                                            // the current offset plus this frame's delta, which
                                            // keeps the card under the finger.
                                            offsetX.snapTo(newX)
                                            offsetY.snapTo(newY)
                                        }
                                    }
                                )
                            }
                    ) {
                        // 显示实际图片
                        AsyncImage(
                            model = currentUri,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(16.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                } else {
                    // This text shows after the last card and also while the list is still
                    // loading.
                    Text(text = "当前相册已全部整理完成！", color = Color.White.copy(alpha = 0.6f), fontSize = 16.sp)
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // 8方向自定义手势提示条（只有在有动作配置时才显示）
            AnimatedVisibility(
                visible = gestureHints.isNotEmpty(),
                enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 })
            ) {
                // Each chip applies its action straight away through handleAction, without the
                // fling animation.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    gestureHints.forEach { (dirName, icon, action) ->
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.White.copy(alpha = 0.1f))
                                .clickable { handleAction(action) }
                                .padding(horizontal = 10.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(imageVector = icon, contentDescription = dirName, tint = Color.White, modifier = Modifier.size(16.dp))
                            Spacer(modifier = Modifier.width(4.dp))
                            // The chip label is the direction name followed by the enum constant
                            // name.
                            Text(text = "$dirName ${action.name}", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
                        }
                    }
                }
            }

            // 底部操作区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The buttons use fixed actions no matter how the gestures are configured, and
                // they skip the fling animation.
                ActionButtonItem(R.mipmap.a_sy_zdxc_kszl_4, "删除") { handleAction(OrganizeAction.DELETE) }
                ActionButtonItem(R.mipmap.a_sy_zdxc_kszl_5, "保留") { handleAction(OrganizeAction.KEEP) }
                ActionButtonItem(R.mipmap.a_sy_zdxc_kszl_6, "收藏") { handleAction(OrganizeAction.FAVORITE) }
                ActionButtonItem(R.mipmap.a_sy_zdxc_kszl_7, "稍后") { handleAction(OrganizeAction.LATER) }
                // Undo works by button only; no gesture triggers it.
                ActionButtonItem(R.mipmap.a_sy_zdxc_kszl_8, "撤销操作") { handleUndo() }
            }
        }
    }
}

@Composable
private fun ActionButtonItem(iconRes: Int, label: String, onClick: () -> Unit) {
    // The whole column, icon and label together, is the tap target, and the label doubles as the
    // icon's content description.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = label,
            modifier = Modifier.size(54.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = label, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
    }
}

// 查询指定相册文件夹的 Uri
private suspend fun queryPhotosByBucket(context: Context, bucketId: String): List<Uri> = withContext(Dispatchers.IO) {
    // Collects content URIs for the folder's images on the IO dispatcher. If the query returns
    // null, an empty list is returned.
    val uris = mutableListOf<Uri>()
    // Only the row id is fetched, because a content URI can be built from the id alone.
    val projection = arrayOf(MediaStore.Images.Media._ID)
    // An empty bucketId leaves the selection and its argument null, so the query is not filtered
    // by folder.
    val selection = if (bucketId.isNotEmpty()) "${MediaStore.Images.Media.BUCKET_ID} = ?" else null
    val selectionArgs = if (bucketId.isNotEmpty()) arrayOf(bucketId) else null
    // Newest images come first, so sorting starts with the most recently added.
    val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

    context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            // Appending the id to EXTERNAL_CONTENT_URI gives the same URI that AsyncImage loads
            // and that the favorite and deleted lists store.
            uris += ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        }
    }
    uris
}

// "NONE" 或无法识别的配置视为无动作
fun parseAction(actionStr: String): OrganizeAction? {
    // valueOf throws for a name that is not an enum constant, and the catch turns that into
    // null. So a misconfigured value such as "FAV" acts like "NONE" and the card springs back.
    if (actionStr == "NONE") return null
    return try { OrganizeAction.valueOf(actionStr) } catch (e: Exception) { null }
}

// 对当前卡片执行一次整理动作（滑动、倾斜或按钮），记入撤销栈与仓库后前进到下一张
internal fun handleOrganizeAction(stack: Stack<OrganizeRecord>, onHaptic: () -> Unit, favorites: SnapshotStateList<Uri>, context: Context, deleted: SnapshotStateList<Uri>, scope: CoroutineScope, index: MutableIntState, photos: MutableState<List<Uri>>, offsetX: Animatable<Float, *>, offsetY: Animatable<Float, *>, action: OrganizeAction) {
    // The index is captured once so that the record, the lookup and the advance all use the
    // same position.
    val currentIdx = index.intValue
    // After the last image, button and chip taps do nothing, and nothing is pushed onto the
    // undo stack.
    if (currentIdx >= photos.value.size) return
    val uri = photos.value[currentIdx]
    
    // The record keeps the position so handleUndo can return to exactly this card. It is
    // pushed for every action kind, including KEEP and LATER.
    stack.push(OrganizeRecord(uri, action, currentIdx))
    onHaptic()
    
    // KEEP and LATER change no list; they only count a step and advance the index.
    when (action) {
        OrganizeAction.DELETE -> {
            // The contains check keeps the visible list free of duplicates, for example when a
            // uri seeded from the repository is sorted again.
            if (!deleted.contains(uri)) deleted.add(uri)
            OrganizeRepository.addDeletedPhoto(context, uri)
        }
        OrganizeAction.FAVORITE -> {
            if (!favorites.contains(uri)) favorites.add(uri)
            OrganizeRepository.addFavoritePhoto(context, uri)
        }
        else -> { }
    }
    // This runs once per sort action, whatever the action kind.
    OrganizeRepository.recordOrganizedStep(context)
    
    // Reaching photos.value.size here swaps the card for the completion text.
    index.intValue = currentIdx + 1
    // The previous card was flung to ±2000 px, so the offsets snap back to zero for the next
    // card to appear centered.
    scope.launch {
        offsetX.snapTo(0f)
        offsetY.snapTo(0f)
    }
}

// 撤销最近一次整理动作
internal fun undoOrganizeAction(stack: Stack<OrganizeRecord>, onHaptic: () -> Unit, favorites: SnapshotStateList<Uri>, context: Context, deleted: SnapshotStateList<Uri>, scope: CoroutineScope, index: MutableIntState, offsetX: Animatable<Float, *>, offsetY: Animatable<Float, *>) {
    // An empty stack returns silently, without haptic feedback.
    if (stack.isEmpty()) return
    val record = stack.pop()
    onHaptic()
    
    // Only list membership is reversed, and only for DELETE and FAVORITE; KEEP and LATER
    // records just restore the index.
    when (record.action) {
        OrganizeAction.DELETE -> {
            deleted.remove(record.uri)
            OrganizeRepository.removeDeletedPhotos(context, listOf(record.uri))
        }
        OrganizeAction.FAVORITE -> {
            favorites.remove(record.uri)
            OrganizeRepository.removeFavoritePhotos(context, listOf(record.uri))
        }
        else -> {}
    }
    // Undo jumps back to the recorded position. For example, after sorting cards 0, 1 and 2,
    // one undo shows card 2 again and a second undo shows card 1.
    index.intValue = record.index
    scope.launch {
        offsetX.snapTo(0f)
        offsetY.snapTo(0f)
    }
}

// 松手或倾斜后按八向配置判定：飞出并执行动作，或回弹
internal fun launchEightDirectionDecision(scope: CoroutineScope, upRight: String, offsetX: Animatable<Float, AnimationVector1D>, offsetY: Animatable<Float, AnimationVector1D>, handleAction: (OrganizeAction) -> Unit, upLeft: String, downRight: String, downLeft: String, left: String, right: String, up: String, down: String, totalX: Float, totalY: Float) {
    scope.launch { eightDirectionDecision(totalX, totalY, upRight, offsetX, offsetY, handleAction, upLeft, downRight, downLeft, left, right, up, down, ::parseAction) }
}

// 体感倾斜：注册加速度传感器监听，离开组合时注销
internal fun registerTiltSensor(enabled: Boolean, context: Context, isUserTouching: MutableState<Boolean>, index: MutableIntState, scope: CoroutineScope, isTiltBusy: MutableState<Boolean>, photos: MutableState<List<Uri>>, decide: (Float, Float) -> Unit, effectScope: DisposableEffectScope): DisposableEffectResult {
    val sensorManager = if (enabled) context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager else null
    val listener = TiltSensorListener(Ref.IntRef(), Ref.ObjectRef(), Ref.ObjectRef(), scope, isUserTouching, isTiltBusy, index, photos, decide)
    sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_GAME) }
    return effectScope.onDispose { sensorManager?.unregisterListener(listener) }
}
