/*
 * Immutable value holding an id, a kind and a price, with equality and hashing over all three
 * fields so that equal items collide in hash maps and sets.
 */
package app.theme;

import app.core.LayoutUtils;

public final class Item {
   public final String id;
   public final String kind;
   public final int price;

   /**
    * Price comes first in the parameter list even though id is the first field.
    */
   public Item(int price, String id, String kind) {
      l3.Intrinsics.e(id, "id");
      this.id = id;
      this.kind = kind;
      this.price = price;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Item)) {
         return false;
      }
      Item item = (Item) obj;
      String str = item.id;
      if (!l3.Intrinsics.a(this.id, str)) {
         return false;
      }
      if (!l3.Intrinsics.a(this.kind, item.kind)) {
         return false;
      }
      return this.price == item.price;
   }

   @Override
   public final int hashCode() {
      // Mixes id's hash times 31 with kind through LayoutUtils.f, then adds price's hash, so items
      // that are equal under equals get equal hashes.
      int hash = LayoutUtils.f(this.id.hashCode() * 31, 31, this.kind);
      return Integer.hashCode(this.price) + hash;
   }

   @Override
   public final String toString() {
      return "Item(id=" + this.id + ", kind=" + this.kind + ", price=" + this.price + ")";
   }
}
