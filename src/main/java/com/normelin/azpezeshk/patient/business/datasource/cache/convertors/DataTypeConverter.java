/*
 * Declares an empty final class with no members, so it supplies no conversions.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

public final class DataTypeConverter {
}
