/*
 * Writes two categories straight through the DAO, then reads them back through the cache
 * interactor's flow with one slug selected. It then checks that a repeated slug replaces its row
 * and that clearing empties what the interactor returns.
 */
package com.normelin.azpezeshk.patient.business

import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * Doctor categories written through the app's CategoryDoctorDao (on the Room database that AppComponent
 * builds) come back through the DoctorCategoryCache interactor, with the asked-for one selected.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorCategoryCacheTest {

    /**
     * Read anew on each use from the running application's generated component.
     */
    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    @Test
    fun storedCategoriesComeBackThroughTheCache() = runBlocking {
        val dao = component.categoryDoctorDao.get()
        dao.insertCategories(arrayOf(CategoryDoctorEntity("heart", "Heart", "heart.png"), CategoryDoctorEntity("skin", "Skin")))

        // The flow is collected to its end. Its first state is loading, and its last carries the
        // data.
        val states = component.doctorCategoryCache.get().execute("skin").toList()
        assertTrue(states.first().isLoading)
        val last = states.last()
        assertNull(last.stateMessage)
        // Keyed by slug, so the check doesn't depend on the order the rows come back in.
        val bySlug = last.data!!.associateBy { it.slug }
        assertEquals(setOf("heart", "skin"), bySlug.keys)
        assertEquals("Heart", bySlug["heart"]!!.title)
        assertEquals(false, bySlug["heart"]!!.isSelected)
        assertEquals(true, bySlug["skin"]!!.isSelected)

        // Writing a slug again replaces its row; clearing the cache empties the table.
        dao.insertCategories(arrayOf(CategoryDoctorEntity("heart", "Cardiology")))
        assertEquals(listOf("Cardiology"), dao.getCategories().filter { it.slug == "heart" }.map { it.title })
        dao.clearCache()
        // Without a slug argument, the last state's data after clearing is an empty list.
        assertEquals(emptyList<Any>(), component.doctorCategoryCache.get().execute().toList().last().data)
    }
}
