/*
 * Maps comment responses to domain Comment objects, singly or as a list, copying full name, rate,
 * comment text and creation time.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Comment;

import java.util.ArrayList;
import java.util.List;

public final class CommentResponseKt {
    public static final Comment asDomain(CommentResponse response) {
        return new Comment(response.getFullName(), response.getRate(), response.getComment(), response.getTimeCreated());
    }


    public static final List<Comment> asDomain(List<CommentResponse> list) {
        // Presizes the result to the input's size, using ten only when the input is not a
        // Collection.
        ArrayList<Comment> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CommentResponse it : list) {
            result.add(new Comment(it.getFullName(), it.getRate(), it.getComment(), it.getTimeCreated()));
        }
        return result;
    }
}
