package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload

import app.upload.UploadOcrState
import com.normelin.azpezeshk.patient.business.domain.models.UploadOCR
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun UploadOcrState.copy(
    isLoading: Boolean = this.isLoading,
    text: String? = this.text,
    image: String? = this.image,
    path: String? = this.path,
    uploadOCR: UploadOCR? = this.uploadOCR,
    queue: Queue<StateMessage>? = this.queue
) = UploadOcrState(isLoading, text, image, path, uploadOCR, queue)
