/*
 * Builds a fixed nine-entry integer lookup table once, when the class loads. Each index from 0 to
 * 8 gets a value from 1 to 9, and no two indices share a value.
 */
package unnamed;

public abstract class OrdinalMapping {
    public static final int[] ordinalMap;

   static {
      // This array is used only for its length, which sizes the table to nine slots.
      int[] source = new int[9];

      int[] mapping = new int[source.length];

      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      // Index 6 gets 3, which pushes indices 2 through 5 to the values 4 through 7. For example,
      // ordinalMap[6] is 3 and ordinalMap[2] is 4.
      try {
         mapping[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[3] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[4] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[8] = 9;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = mapping;
   }
}
