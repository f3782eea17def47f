/*
 * Builds one of 30 types from a Parcel, picking the type by the integer given to the constructor.
 * createFromParcel and newArray switch on that same number with the same mapping: 0 to 28 name
 * specific types, and any other value yields BookingDetails. A Parcel carries no field names, so
 * each case must read values in the same order the matching writer wrote them. Some cases hand the
 * whole parcel to the target's constructor, and others fill fields directly here.
 */
package android.support.v4.media;

import android.media.MediaDescription;

import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.p2_2;
import androidx.recyclerview.widget.q2_2;

import booking.BookingDetails;
import booking.BookingItem;
import booking.BookingOption;
import booking.BookingService;
import booking.BookingSlot;
import booking.BookingTime;

import bundles.BundleEntry;

import entries.ParcelEntry;

import layouts.LayoutState;

import models.DetailsRecord;
import models.SourceEntity;
import models.SourceEntry;
import models.SourceInfo;
import models.SourceItem;
import models.SourceRecord;
import models.SourceValue;

import records.ViewSavedState;

import support.ParcelResult;

import checks.ArgumentValidator;

import views.CheckedState;
import views.PositionState;

public final class a_2 implements android.os.Parcelable.Creator {
    /**
     * The type number is stored once and never changes, so a given instance always produces the
     * same type.
     */
    public a_2(int type) {
        this.a = type;
    }

    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        // Every case returns, so control reaches the code after this switch only for a type
        // outside 0 to 28.
        switch (this.a) {
            case 0: {
                return new android.support.v4.media.MediaBrowserCompat$MediaItem(parcel);
            }
            case 1: {
                // The framework creator reads the whole description first, and a null result makes
                // this case return null.
                java.lang.Object createFromParcel = android.media.MediaDescription.CREATOR.createFromParcel(parcel);
                java.lang.Object result = null;
                if (createFromParcel != null) {
                    // The six values read from the description go, in this order, into the first
                    // six constructor arguments of MediaDescriptionCompat below.
                    d_2 builder = new d_2();
                    android.media.MediaDescription descriptionObj = (MediaDescription) createFromParcel;
                    builder.a = b_2.g(descriptionObj);
                    builder.b = b_2.i(descriptionObj);
                    builder.c = b_2.h(descriptionObj);
                    builder.d = b_2.c(descriptionObj);
                    builder.e = b_2.e(descriptionObj);
                    builder.f = b_2.f(descriptionObj);
                    android.os.Bundle bundle = b_2.d(descriptionObj);
                    if (bundle != null) {
                        bundle = com.facebook.imagepipeline.nativecode.b_2.I(bundle);
                    }
                    android.net.Uri mediaUri;
                    if (bundle != null) {
                        mediaUri = (android.net.Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // A MEDIA_URI entry is moved out of the extras. If the bundle holds exactly
                    // two entries and one is NULL_BUNDLE_FLAG, the extras become null; otherwise
                    // both keys are removed and the rest is kept. Example: MEDIA_URI,
                    // NULL_BUNDLE_FLAG and one other key give a size of 3, so only that other key
                    // survives.
                    if (mediaUri != null) {
                        if (!bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || bundle.size() != 2) {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            result = bundle;
                        }
                    } else {
                        // With no MEDIA_URI, the bundle is kept as it is, and that includes null.
                        result = bundle;
                    }
                    builder.h = result;
                    // A URI found in the extras takes precedence over the value from c_2.a.
                    if (mediaUri != null) {
                        builder.g = mediaUri;
                    } else {
                        builder.g = c_2.a(descriptionObj);
                    }
                    MediaDescriptionCompat compat = new MediaDescriptionCompat((java.lang.String) builder.a, (java.lang.CharSequence) builder.b, (java.lang.CharSequence) builder.c, (java.lang.CharSequence) builder.d, (android.graphics.Bitmap) builder.e, (android.net.Uri) builder.f, (android.os.Bundle) builder.h, (android.net.Uri) builder.g);
                    result = compat;
                    // The framework object is kept on the result in z, alongside the converted
                    // fields.
                    compat.z = descriptionObj;
                }
                return result;
            }
            case 2: {
                return new android.support.v4.media.MediaMetadataCompat(parcel);
            }
            case 3: {
                // The style int is read before the rating float, but the constructor takes the
                // value first. Swapping these reads would misparse the parcel.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new android.support.v4.media.RatingCompat(ratingValue, ratingStyle);
            }
            case 4: {
                return new ParcelResult(parcel);
            }
            case 5: {
                return new androidx.activity.result.a_2(parcel);
            }
            case 6: {
                ArgumentValidator.checkParameter(parcel, "inParcel");
                // The IntentSender is read first and goes through checkNotNull. The Intent and the
                // two ints are then read in argument order, because Java evaluates arguments left
                // to right.
                java.lang.Object parcelable = parcel.readParcelable(android.content.IntentSender.class.getClassLoader());
                ArgumentValidator.checkNotNull(parcelable);
                return new androidx.activity.result.j_2((android.content.IntentSender) parcelable, (android.content.Intent) parcel.readParcelable(android.content.Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 7: {
                PositionState positionState = new PositionState();
                positionState.position = parcel.readInt();
                return positionState;
            }
            case 8: {
                CheckedState checkedState = new CheckedState(parcel);
                // Any nonzero byte reads as true.
                checkedState.checked = parcel.readByte() != 0;
                return checkedState;
            }
            case 9: {
                LayoutState layoutState = new LayoutState(parcel);
                layoutState.value = parcel.readInt();
                return layoutState;
            }
            case 10: {
                ArgumentValidator.checkParameter(parcel, "inParcel");
                return new ParcelEntry(parcel);
            }
            case 11: {
                o0_2 savedState = new o0_2();
                savedState.g = parcel.readInt();
                savedState.r = parcel.readInt();
                // Booleans are stored as ints here, and only 1 reads as true, so 2 would read as
                // false.
                savedState.t = parcel.readInt() == 1;
                return savedState;
            }
            case 12: {
                p2_2 spanItem = new p2_2();
                spanItem.g = parcel.readInt();
                spanItem.r = parcel.readInt();
                spanItem.u = parcel.readInt() == 1;
                // A count of zero or less skips the array and reads nothing more for it, which
                // leaves t as the new object had it. Example: 3 followed by three ints fills t
                // with those three ints.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    spanItem.t = new int[readInt];
                    parcel.readIntArray(spanItem.t);
                }
                return spanItem;
            }
            case 13: {
                q2_2 gridState = new q2_2();
                gridState.g = parcel.readInt();
                gridState.r = parcel.readInt();
                gridState.t = parcel.readInt();
                // Two length-prefixed arrays follow, u and then w, each read only when its count
                // is above zero; v is the second count. Example: counts 2 and 0 read two ints into
                // u and leave w untouched.
                int i = gridState.t;
                if (i > 0) {
                    gridState.u = new int[i];
                    parcel.readIntArray(gridState.u);
                }
                gridState.v = parcel.readInt();
                int i2 = gridState.v;
                if (i2 > 0) {
                    gridState.w = new int[i2];
                    parcel.readIntArray(gridState.w);
                }
                gridState.y = parcel.readInt() == 1;
                gridState.z = parcel.readInt() == 1;
                gridState.A = parcel.readInt() == 1;
                // The list is read with the class loader of p2_2, so entries of that type can be
                // resolved.
                gridState.x = parcel.readArrayList(p2_2.class.getClassLoader());
                return gridState;
            }
            case 14: {
                return new BundleEntry(parcel);
            }
            case 15: {
                return new androidx.versionedparcelable.ParcelImpl(parcel);
            }
            case 16: {
                ViewSavedState viewState = new ViewSavedState(parcel);
                // These six values must stay in this order: string, float, int flag, string, then
                // two ints.
                viewState.text = parcel.readString();
                viewState.scale = parcel.readFloat();
                viewState.enabled = parcel.readInt() == 1;
                viewState.extra = parcel.readString();
                viewState.startIndex = parcel.readInt();
                viewState.endIndex = parcel.readInt();
                return viewState;
            }
            case 17: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceItem(parcel);
            }
            case 18: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceEntry(parcel);
            }
            case 19: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceRecord(parcel);
            }
            case 20: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceValue(parcel);
            }
            case 21: {
                ArgumentValidator.checkParameter(parcel, "parcel");
                // Three ints and then four strings are read in that order. The last three
                // constructor arguments are fixed as null, null and false and are not read from
                // the parcel.
                return new DetailsRecord(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            }
            case 22: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceInfo(parcel);
            }
            case 23: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new SourceEntity(parcel);
            }
            case 24: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new BookingItem(parcel);
            }
            case 25: {
                ArgumentValidator.checkParameter(parcel, "parcel");
                BookingTime bookingTime = new BookingTime();
                // Three strings and then two longs are read, matching the order of the assignments
                // here.
                bookingTime.id = parcel.readString();
                bookingTime.date = parcel.readString();
                bookingTime.label = parcel.readString();
                bookingTime.startMillis = parcel.readLong();
                bookingTime.endMillis = parcel.readLong();
                return bookingTime;
            }
            case 26: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new BookingSlot(parcel);
            }
            case 27: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new BookingOption(parcel);
            }
            case 28: {
                ArgumentValidator.checkParameter(parcel, "source");
                return new BookingService(parcel);
            }
        }
        // This is reached for any type outside 0 to 28, for example 29 or -1.
        ArgumentValidator.checkParameter(parcel, "source");
        return new BookingDetails(parcel);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        // Each number must map to the same class as in createFromParcel, including the
        // BookingDetails default, so that the arrays can hold what the creator builds.
        switch (this.a) {
            case 0: {
                return new android.support.v4.media.MediaBrowserCompat$MediaItem[size];
            }
            case 1: {
                return new android.support.v4.media.MediaDescriptionCompat[size];
            }
            case 2: {
                return new android.support.v4.media.MediaMetadataCompat[size];
            }
            case 3: {
                return new android.support.v4.media.RatingCompat[size];
            }
            case 4: {
                return new ParcelResult[size];
            }
            case 5: {
                return new androidx.activity.result.a_2[size];
            }
            case 6: {
                return new androidx.activity.result.j_2[size];
            }
            case 7: {
                return new PositionState[size];
            }
            case 8: {
                return new CheckedState[size];
            }
            case 9: {
                return new LayoutState[size];
            }
            case 10: {
                return new ParcelEntry[size];
            }
            case 11: {
                return new o0_2[size];
            }
            case 12: {
                return new p2_2[size];
            }
            case 13: {
                return new q2_2[size];
            }
            case 14: {
                return new BundleEntry[size];
            }
            case 15: {
                return new androidx.versionedparcelable.ParcelImpl[size];
            }
            case 16: {
                return new ViewSavedState[size];
            }
            case 17: {
                return new SourceItem[size];
            }
            case 18: {
                return new SourceEntry[size];
            }
            case 19: {
                return new SourceRecord[size];
            }
            case 20: {
                return new SourceValue[size];
            }
            case 21: {
                return new DetailsRecord[size];
            }
            case 22: {
                return new SourceInfo[size];
            }
            case 23: {
                return new SourceEntity[size];
            }
            case 24: {
                return new BookingItem[size];
            }
            case 25: {
                return new BookingTime[size];
            }
            case 26: {
                return new BookingSlot[size];
            }
            case 27: {
                return new BookingOption[size];
            }
            case 28: {
                return new BookingService[size];
            }
            default: {
                return new BookingDetails[size];
            }
        }
    }

    /**
     * Selects the created type and is set only by the constructor.
     */
    public final int a;
}
