/*
 * Static helpers, each working on its own arguments. They cover argument checks that throw,
 * clamping and alpha math on color ints, and an aspect ratio for a media item. Others test XML
 * pull-parser tags and attributes, or look up resources from styled attributes with fallbacks. The
 * rest interleave strings, read a block of long pairs, and map live data; n builds on m.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x0_2;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class j_2 {
   public static ra.b_2 a;

   public static void a(String message, boolean expression) {
      // Throws IllegalArgumentException carrying message whenever expression is false, and
      // otherwise returns normally.
      if (!expression) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void b(Object reference) {
      if (reference == null) {
         throw new NullPointerException("Argument must not be null");
      }
   }

   /**
    * Rounds, then clamps into 0..255: 127.5 gives 128, 300.4 gives 255 and -5 gives 0.
    */
   public static int c(double colorChannelOffset) {
      return Math.max(0, Math.min(255, (int)Math.round(colorChannelOffset)));
   }

   public static final float d(Media media) {
      float ratio = 0.0F;
      Image original;
      // Returns 0 when there is no original image or its height is 0, which avoids dividing by
      // zero; for example, 480 by 270 gives about 1.78.
      if ((original = media.getImages().getOriginal()) != null) {
         int width = original.getWidth();
         int height;
         if ((height = original.getHeight()) == 0) {
            ratio = 0.0F;
         } else {
            ratio = (float)width / (float)height;
         }
      }

      return ratio;
   }

   public static String e(XmlPullParser parser, String name) {
      int attributeCount = parser.getAttributeCount();

      // Scans attributes in order; the first matching name wins, and null means none matched.
      for(int index = 0; index < attributeCount; ++index) {
         if (parser.getAttributeName(index).equals(name)) {
            return parser.getAttributeValue(index);
         }
      }

      return null;
   }

   public static ColorStateList f(Context context, TypedArray array, int index) {
      // Tries the referenced resource id through zg.b_2.p first. The array's own color state list
      // is used when there is no resource id or that lookup returns null.
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors;
            if ((colors = zg.b_2.p(context, resourceId)) != null) {
               return colors;
            }
         }
      }

      return array.getColorStateList(index);
   }

   public static ColorStateList g(Context context, f.e_2 array, int index) {
      // Same lookup order as f, for an f.e_2 instead of a TypedArray.
      if (array.K(index)) {
         int resourceId = array.E(index, 0);
         if (resourceId != 0) {
            ColorStateList colors;
            if ((colors = zg.b_2.p(context, resourceId)) != null) {
               return colors;
            }
         }
      }

      return array.t(index);
   }

   public static int h(Context context, TypedArray array, int index, int defaultValue) {
      TypedValue value;
      if (array.getValue(index, value = new TypedValue()) && value.type == 2) {
         // The value is a theme attribute, so resolve it against the current theme
         TypedArray styled = context.getTheme().obtainStyledAttributes(new int[]{value.data});
         int dimensionPixelSize = styled.getDimensionPixelSize(0, defaultValue);
         styled.recycle();
         return dimensionPixelSize;
      } else {
         // For a value that is not a theme attribute, the array converts the dimension itself and
         // returns defaultValue when the index holds nothing.
         return array.getDimensionPixelSize(index, defaultValue);
      }
   }

   public static Drawable i(Context context, TypedArray array, int index) {
      // Same fallback order as f, but for a drawable, through zg.b_2.r.
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable;
            if ((drawable = zg.b_2.r(context, resourceId)) != null) {
               return drawable;
            }
         }
      }

      return array.getDrawable(index);
   }

   public static boolean j() {
      return Build.VERSION.SDK_INT >= 26;
   }

   public static boolean k(XmlPullParser parser, String name) throws XmlPullParserException {
      // Event type 3 is XmlPullParser.END_TAG, so this is true only at a closing tag with that
      // name.
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }

   public static boolean l(Context context) {
      // The threshold is inclusive: a font scale of 1.3 returns true, and 1.15 returns false.
      if (context.getResources().getConfiguration().fontScale >= 1.3F) {
         return true;
      }
      return false;
   }

   public static boolean m(XmlPullParser parser) throws XmlPullParserException {
      return parser.getEventType() == 2;
   }

   public static boolean n(XmlPullParser parser, String name) throws XmlPullParserException {
      if (m(parser) && parser.getName().equals(name)) {
         return true;
      }
      return false;
   }

   // Interleaves the characters of both strings; the first may be at most one character longer
   public static String o(String first, String second) {
      // Rejects a second string longer than the first, or a first string more than one character
      // longer; "ace" and "bd" give "abcde".
      if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
         throw new IllegalArgumentException("Invalid input received");
      } else {
         StringBuilder builder = new StringBuilder(first.length() + second.length());
         int index = 0;

         for(int length = first.length(); index < length; ++index) {
            char current = first.charAt(index);
            builder.append(current);
            if (second.length() > index) {
               builder.append(second.charAt(index));
            }
         }

         String result = builder.toString();
         return result;
      }
   }

   // Scales the alpha channel of the color by the given alpha (0-255)
   public static int p(int color, int alpha) {
      // 255 and 0 are shortcuts: the color comes back unchanged, or with the same RGB and zero
      // alpha through the 0xFFFFFF mask.
      if (alpha == 255) {
         return color;
      } else if (alpha == 0) {
         return color & 16777215;
      } else {
         // Maps 0..255 onto 0..256 so that shifting by 8 keeps full scale; a color alpha of 128
         // with alpha 128 gives 128 * 129 >> 8 = 64.
         alpha += alpha >> 7;
         int sourceAlpha = color >>> 24;
         return sourceAlpha * alpha >> 8 << 24 | color & 16777215;
      }
   }

   // Reads pairs of long values, each entry taking 18 bytes, until the end marker or the end of the block
   public static xb.f_2 q(he.v_2 reader) {
      reader.D(1);
      int length = reader.u();
      byte entrySize = 18;
      long end = (long)reader.b + (long)length;
      // count = length / 18, so a length of 54 gives 3 slots, and so does 60.
      int count = length / entrySize;
      long[] firstValues = new long[count];
      long[] secondValues = new long[count];
      int index = 0;

      while(true) {
         if (index >= count) {
            break;
         }

         long value;
         // A first value of -1 ends the list early, and both arrays are cut to the entries already
         // read.
         if ((value = reader.m()) == -1L) {
            firstValues = Arrays.copyOf(firstValues, index);
            secondValues = Arrays.copyOf(secondValues, index);
            break;
         }

         firstValues[index] = value;
         secondValues[index] = reader.m();
         reader.D(2);
         ++index;
      }

      // Passes end minus reader.b to D, whether the loop filled every slot or stopped at -1.
      reader.D((int)(end - (long)reader.b));
      return new xb.f_2(firstValues, 4, secondValues);
   }

   public static final androidx.lifecycle.MediatorLiveData r(MutableLiveData source, vo.b_2 transform) {
      androidx.lifecycle.MediatorLiveData result = new androidx.lifecycle.MediatorLiveData();
      // MediatorLiveData observes its sources only while it has active observers itself, so
      // changes in source reach x0_2 only while result is observed.
      result.addSource(source, new x0_2(transform, result));
      return result;
   }
}
