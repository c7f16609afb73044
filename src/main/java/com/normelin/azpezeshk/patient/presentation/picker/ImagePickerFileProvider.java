/*
 * Exposes androidx FileProvider under its own class with no added behaviour.
 */
package com.normelin.azpezeshk.patient.presentation.picker;

import androidx.core.content.FileProvider;

public final class ImagePickerFileProvider extends FileProvider {}
