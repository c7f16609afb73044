/*
 * Immutable socket message made of an Actions type, an int slug, sender and recipient strings, and
 * an optional payload. Type, from and to must be non-null, but payload may be null. All three
 * constructors end in the five-argument one.
 */
package com.normelin.azpezeshk.patient.business.domain.models;

import com.normelin.azpezeshk.patient.business.datasource.socket.Actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SocketContent {
   private final Actions type;
   private final int slug;
   private final String from;
   private final String to;
   /**
    * Typed as Object, so callers of getPayload() must cast it themselves and handle null.
    */
   private final Object payload;

   public SocketContent(Actions type, int slug, String from, String to, Object payload) {
      super();
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      this.type = type;
      this.slug = slug;
      this.from = from;
      this.to = to;
      this.payload = payload;
   }

   public SocketContent(Actions type, int slug, String from, String to) {
      // Same as passing a null payload.
      this(type, slug, from, to, null);
   }

   // Default-argument overload: bit 0x10 of the mask leaves the payload null.
   public SocketContent(Actions type, int slug, String from, String to, Object payload, int mask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored and the marker is never read. A mask of 0x10 with any payload
      // yields null, while a mask of 0 keeps the given payload.
      this(type, slug, from, to, (mask & 0x10) != 0 ? null : payload);
   }

   public final String getFrom() {
      return this.from;
   }

   public final Object getPayload() {
      return this.payload;
   }

   public final int getSlug() {
      return this.slug;
   }

   public final String getTo() {
      return this.to;
   }

   public final Actions getType() {
      return this.type;
   }
}
