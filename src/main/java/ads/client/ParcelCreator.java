/*
 * Rebuilds parcelable objects from a Parcel. A single creator class serves many types, and its
 * kind field picks which one is produced. Kinds 0 to 10 read tagged-field parcels: readHeader
 * gives an end offset, and each loop step reads a field header int and dispatches on its low 16
 * bits. Unknown ids go to skipField, so fields may arrive in any order and missing ones keep their
 * defaults. Kinds 11 to 13 read a saved state or delegate to date-picker types, kinds 14 to 16
 * build a CropResult, and every other kind reads CropOptions as a fixed positional sequence.
 * newArray repeats the same kind-to-type mapping for typed arrays.
 */
package ads.client;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import ads.mediation.AdSdkVersion;
import ads.mediation.AdapterStatusParcel;
import ads.mediation.NamedBundleParcel;
import ads.mediation.NamedIntParcel;
import ads.mediation.TripleIntParcel;
import ads.mediation.VersionedEntryParcel;
import cropper.CropGuidelines;
import cropper.CropOptions;
import cropper.CropResult;
import cropper.CropScaleType;
import cropper.CropShape;
import enums.EnumOrdinals;
import events.EventParcel;
import reader.SafeParcelReader;
import records.TripleStringParcel;
import state.IntegerSavedState;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and each CREATOR field
 * that uses this class must be typed by the caller, as IntParcel does.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the produced type for both createFromParcel and newArray and is fixed at
     * construction; for example, IntParcel.CREATOR passes 1 and so always yields IntParcel
     * objects.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared between cases: str is used by kinds 0, 4, 5, 6, 8 and 9, and i
        // by kind 3. Each call runs exactly one case, so they start at null, 0 or false every
        // time.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Bundle bundle = null;
        AdConfigParcel adConfigParcel = null;
        String str6 = null;
        String str7 = null;

        int i = 0;
        switch (this.kind) {
            case 0:
                // Kind 0 builds an AdRequestParcel. The loop keeps reading field headers until
                // dataPosition reaches the end offset that readHeader returned.
                int end = SafeParcelReader.readHeader(parcel);
                long j = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting the header int to char keeps only its low 16 bits as the field id.
                    // For example, a header of 0x00030005 becomes 5 and selects the string stored
                    // in str2.
                    switch ((char) readInt) {
                        case 1:
                            str = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            // The long is read directly with parcel.readLong, so ensureSize is
                            // first given 8, the byte width of a long, together with this field's
                            // header.
                            SafeParcelReader.ensureSize(parcel, readInt, 8);
                            j = parcel.readLong();
                            break;
                        case 3:
                            // The nested parcel is read through AdConfigParcel.CREATOR and cast to
                            // the ads.client type.
                            adConfigParcel = (AdConfigParcel) SafeParcelReader.readParcelable(parcel, readInt, AdConfigParcel.CREATOR);
                            break;
                        case 4:
                            bundle = SafeParcelReader.readBundle(parcel, readInt);
                            break;
                        case 5:
                            str2 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            str3 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 7:
                            str4 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            str5 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        // Ids this kind does not know go to skipField instead of stopping the
                        // loop, so a parcel written with extra fields can still be read.
                        default:
                            SafeParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // ensureAtEnd receives the same end offset once the loop exits. Fields that never
                // appeared pass their initial null or 0 to the constructor, which takes ids 1 to 8
                // in order.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdRequestParcel(str, j, adConfigParcel, bundle, str2, str3, str4, str5);
            case 1:
                // Kind 1 reads only field 2, matching the id and size-4 header that
                // IntParcel.writeToParcel writes. Any other id is skipped, and with no field 2 the
                // value stays 0.
                int end2 = SafeParcelReader.readHeader(parcel);
                int i2 = 0;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    if (((char) readInt2) != 2) {
                        SafeParcelReader.skipField(parcel, readInt2);
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readInt2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                return new IntParcel(i2);
            case 2:
                // Kind 2 reads fields 1, 2 and 3 into str6, str8 and str7 and passes them to
                // TripleStringParcel in that id order.
                int end3 = SafeParcelReader.readHeader(parcel);
                String str8 = null;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SafeParcelReader.skipField(parcel, readInt3);
                            } else {
                                str7 = SafeParcelReader.readString(parcel, readInt3);
                            }
                        } else {
                            str8 = SafeParcelReader.readString(parcel, readInt3);
                        }
                    } else {
                        str6 = SafeParcelReader.readString(parcel, readInt3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new TripleStringParcel(str6, str8, str7);
            case 3:
                // Kind 3 builds the ads.mediation AdConfigParcel from eleven fields, ids 1 to 11,
                // passed to the constructor in id order. Ids 8, 9 and 10 appear below as the char
                // literals '\b', '\t' and '\n'.
                int end4 = SafeParcelReader.readHeader(parcel);
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                VideoOptionsParcel videoOptionsParcel = null;
                int i7 = 0;
                boolean z4 = false;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 1:
                            i3 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 2:
                            z4 = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 3:
                            i4 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 4:
                            z = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 5:
                            // Field 5 goes into the shared local i, which is the fifth constructor
                            // argument.
                            i = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 6:
                            // The nested video options object is decoded with its own CREATOR.
                            videoOptionsParcel = (VideoOptionsParcel) SafeParcelReader.readParcelable(parcel, readInt4, VideoOptionsParcel.CREATOR);
                            break;
                        case 7:
                            z2 = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case '\b':
                            i5 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case '\t':
                            i6 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case '\n':
                            z3 = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 11:
                            i7 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, readInt4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end4);
                return new ads.mediation.AdConfigParcel(i3, z4, i4, z, i, videoOptionsParcel, z2, i5, i6, z3, i7);
            case 4:
                // Kind 4 builds an AdapterStatusParcel. Its constructor takes field 3 (int) first,
                // then field 1 (string), field 4 (string) and field 2 (boolean), so the argument
                // order differs from the id order.
                int end5 = SafeParcelReader.readHeader(parcel);
                String str9 = null;
                boolean z5 = false;
                int i8 = 0;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    char c2 = (char) readInt5;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    SafeParcelReader.skipField(parcel, readInt5);
                                } else {
                                    str9 = SafeParcelReader.readString(parcel, readInt5);
                                }
                            } else {
                                i8 = SafeParcelReader.readInt(parcel, readInt5);
                            }
                        } else {
                            z5 = SafeParcelReader.readBoolean(parcel, readInt5);
                        }
                    } else {
                        str = SafeParcelReader.readString(parcel, readInt5);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end5);
                return new AdapterStatusParcel(i8, str, str9, z5);
            case 5:
                // Kind 5 takes a string from field 1 and a Bundle from field 2; all other ids are
                // skipped.
                int end6 = SafeParcelReader.readHeader(parcel);
                Bundle bundle3 = null;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    char c3 = (char) readInt6;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            SafeParcelReader.skipField(parcel, readInt6);
                        } else {
                            bundle3 = SafeParcelReader.readBundle(parcel, readInt6);
                        }
                    } else {
                        str = SafeParcelReader.readString(parcel, readInt6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end6);
                return new NamedBundleParcel(str, bundle3);
            case 6:
                // Kind 6 accepts id 1000 in addition to ids 1 to 3, and the id-1000 value becomes
                // the first constructor argument. For example, fields {1:7, 2:"x", 3:9, 1000:4}
                // yield VersionedEntryParcel(4, 7, 9, "x").
                int end7 = SafeParcelReader.readHeader(parcel);
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    char c4 = (char) readInt7;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                if (c4 != 1000) {
                                    SafeParcelReader.skipField(parcel, readInt7);
                                } else {
                                    i11 = SafeParcelReader.readInt(parcel, readInt7);
                                }
                            } else {
                                i10 = SafeParcelReader.readInt(parcel, readInt7);
                            }
                        } else {
                            str = SafeParcelReader.readString(parcel, readInt7);
                        }
                    } else {
                        i9 = SafeParcelReader.readInt(parcel, readInt7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end7);
                return new VersionedEntryParcel(i11, i9, i10, str);
            case 7:
                // Kind 7 reads three int fields, ids 1, 2 and 3, and passes them straight through
                // in id order.
                int end8 = SafeParcelReader.readHeader(parcel);
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    char c5 = (char) readInt8;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                SafeParcelReader.skipField(parcel, readInt8);
                            } else {
                                i14 = SafeParcelReader.readInt(parcel, readInt8);
                            }
                        } else {
                            i13 = SafeParcelReader.readInt(parcel, readInt8);
                        }
                    } else {
                        i12 = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end8);
                return new TripleIntParcel(i12, i13, i14);
            case 8:
                // In kind 8 the ids start at 2: field 2 is the string and field 3 the int, while a
                // field with id 1 is skipped.
                int end9 = SafeParcelReader.readHeader(parcel);
                int i15 = 0;
                while (parcel.dataPosition() < end9) {
                    int readInt9 = parcel.readInt();
                    char c6 = (char) readInt9;
                    if (c6 != 2) {
                        if (c6 != 3) {
                            SafeParcelReader.skipField(parcel, readInt9);
                        } else {
                            i15 = SafeParcelReader.readInt(parcel, readInt9);
                        }
                    } else {
                        str = SafeParcelReader.readString(parcel, readInt9);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end9);
                return new NamedIntParcel(str, i15);
            case 9:
                // Kind 9 never reads id 1. Ids 2 to 6 supply a string, two ints and two booleans,
                // passed to AdSdkVersion in that order, and absent booleans stay false.
                int end10 = SafeParcelReader.readHeader(parcel);
                int i16 = 0;
                int i17 = 0;
                boolean z6 = false;
                boolean z7 = false;
                while (parcel.dataPosition() < end10) {
                    int readInt10 = parcel.readInt();
                    char c7 = (char) readInt10;
                    if (c7 != 2) {
                        if (c7 != 3) {
                            if (c7 != 4) {
                                if (c7 != 5) {
                                    if (c7 != 6) {
                                        SafeParcelReader.skipField(parcel, readInt10);
                                    } else {
                                        z7 = SafeParcelReader.readBoolean(parcel, readInt10);
                                    }
                                } else {
                                    z6 = SafeParcelReader.readBoolean(parcel, readInt10);
                                }
                            } else {
                                i17 = SafeParcelReader.readInt(parcel, readInt10);
                            }
                        } else {
                            i16 = SafeParcelReader.readInt(parcel, readInt10);
                        }
                    } else {
                        str = SafeParcelReader.readString(parcel, readInt10);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end10);
                return new AdSdkVersion(str, i16, i17, z6, z7);
            case 10:
                // Kind 10 treats ids 1 and 2 as raw longs, each checked by ensureSize with 8. Ids
                // 3 to 8 give a boolean, three strings, a Bundle and a last string, which
                // EventParcel receives in id order.
                int end11 = SafeParcelReader.readHeader(parcel);
                long j2 = 0;
                long j3 = 0;
                boolean z8 = false;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                Bundle bundle4 = null;
                String str13 = null;
                while (parcel.dataPosition() < end11) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1:
                            SafeParcelReader.ensureSize(parcel, readInt11, 8);
                            j2 = parcel.readLong();
                            break;
                        case 2:
                            SafeParcelReader.ensureSize(parcel, readInt11, 8);
                            j3 = parcel.readLong();
                            break;
                        case 3:
                            z8 = SafeParcelReader.readBoolean(parcel, readInt11);
                            break;
                        case 4:
                            str10 = SafeParcelReader.readString(parcel, readInt11);
                            break;
                        case 5:
                            str11 = SafeParcelReader.readString(parcel, readInt11);
                            break;
                        case 6:
                            str12 = SafeParcelReader.readString(parcel, readInt11);
                            break;
                        case 7:
                            bundle4 = SafeParcelReader.readBundle(parcel, readInt11);
                            break;
                        case '\b':
                            str13 = SafeParcelReader.readString(parcel, readInt11);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, readInt11);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end11);
                return new EventParcel(j2, j3, z8, str10, str11, str12, bundle4, str13);
            case 11:
                // Kind 11 has no tagged header. The IntegerSavedState constructor receives the
                // parcel first, and the Integer value is read afterwards with readValue, so in the
                // parcel it must follow whatever that constructor reads. A written null stays
                // null, because the cast is to Integer and not to int.
                Parcel parcel2 = parcel;
                IntegerSavedState savedState = new IntegerSavedState(parcel2);
                savedState.value = (Integer) parcel2.readValue(IntegerSavedState.class.getClassLoader());
                return savedState;
            case 12:
                // Kind 12 hands the whole parcel to CalendarConstraints.CREATOR, so that class's
                // own layout decides what is read.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            case 13:
                // Kind 13 expects a single long in the parcel and passes it to
                // DateValidatorPointForward.from.
                return DateValidatorPointForward.from(parcel.readLong());
            // Kinds 14 to 16 share one reader. Java evaluates constructor arguments left to right,
            // so the parcel must hold two Uris, a serialized Exception, a float array, two Rects
            // and two ints in exactly that order.
            case 14:
            case 15:
            case 16:
                return new CropResult((Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Exception) parcel.readSerializable(), parcel.createFloatArray(), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            default:
                // Every kind outside 0 to 16, negative values included, lands here and reads
                // CropOptions by position, with no field ids. Each read must therefore follow the
                // writer's order exactly: adding, removing or reordering one read shifts every
                // value after it.
                CropOptions cropOptions = new CropOptions(0);
                // Enums are restored from ordinals by indexing values(). An index outside the
                // enum's range throws ArrayIndexOutOfBoundsException; for example, a stored 3
                // fails for an enum with only three constants.
                cropOptions.cropShape = CropShape.values()[parcel.readInt()];
                cropOptions.snapRadius = parcel.readFloat();
                cropOptions.touchRadius = parcel.readFloat();
                cropOptions.guidelines = CropGuidelines.values()[parcel.readInt()];
                cropOptions.scaleType = CropScaleType.values()[parcel.readInt()];
                // Booleans are stored as single bytes, and any nonzero byte reads as true.
                cropOptions.showCropOverlay = parcel.readByte() != 0;
                cropOptions.showProgressBar = parcel.readByte() != 0;
                cropOptions.autoZoomEnabled = parcel.readByte() != 0;
                cropOptions.multiTouchEnabled = parcel.readByte() != 0;
                cropOptions.maxZoom = parcel.readInt();
                cropOptions.initialCropWindowPaddingRatio = parcel.readFloat();
                cropOptions.fixAspectRatio = parcel.readByte() != 0;
                cropOptions.aspectRatioX = parcel.readInt();
                cropOptions.aspectRatioY = parcel.readInt();
                cropOptions.borderLineThickness = parcel.readFloat();
                cropOptions.borderLineColor = parcel.readInt();
                cropOptions.borderCornerThickness = parcel.readFloat();
                cropOptions.borderCornerOffset = parcel.readFloat();
                cropOptions.borderCornerLength = parcel.readFloat();
                cropOptions.borderCornerColor = parcel.readInt();
                cropOptions.guidelinesThickness = parcel.readFloat();
                cropOptions.guidelinesColor = parcel.readInt();
                cropOptions.backgroundColor = parcel.readInt();
                cropOptions.minCropWindowWidth = parcel.readInt();
                cropOptions.minCropWindowHeight = parcel.readInt();
                cropOptions.minCropResultWidth = parcel.readInt();
                cropOptions.minCropResultHeight = parcel.readInt();
                cropOptions.maxCropResultWidth = parcel.readInt();
                cropOptions.maxCropResultHeight = parcel.readInt();
                // CharSequence values are read with TextUtils.CHAR_SEQUENCE_CREATOR, so the writer
                // must have used the matching TextUtils call for the bytes to line up.
                cropOptions.activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                cropOptions.activityMenuIconColor = parcel.readInt();
                cropOptions.outputUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The compress format is stored by enum name rather than by ordinal. Enum.valueOf
                // throws IllegalArgumentException for a name that is not a constant and
                // NullPointerException for a null string.
                cropOptions.outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                cropOptions.outputCompressQuality = parcel.readInt();
                cropOptions.outputRequestWidth = parcel.readInt();
                cropOptions.outputRequestHeight = parcel.readInt();
                // Like the other enums, this one is indexed by a stored ordinal, here into the
                // array returned by EnumOrdinals.values(5).
                cropOptions.outputRequestSizeOptions = EnumOrdinals.values(5)[parcel.readInt()];
                cropOptions.noOutputImage = parcel.readByte() != 0;
                cropOptions.initialCropWindowRectangle = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                cropOptions.initialRotation = parcel.readInt();
                cropOptions.allowRotation = parcel.readByte() != 0;
                cropOptions.allowFlipping = parcel.readByte() != 0;
                cropOptions.allowCounterRotation = parcel.readByte() != 0;
                cropOptions.rotationDegrees = parcel.readInt();
                cropOptions.flipHorizontally = parcel.readByte() != 0;
                cropOptions.flipVertically = parcel.readByte() != 0;
                // The menu title is read near the very end, just before the icon int, so it
                // depends on every earlier read staying in step.
                cropOptions.cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                cropOptions.cropMenuCropButtonIcon = parcel.readInt();
                return cropOptions;
        }
    }

    /**
     * Returns an array of length i whose element type matches what createFromParcel builds for the
     * same kind. Kinds 14 to 16 share CropResult, and any other unlisted kind falls to
     * CropOptions, so the two switches must be changed together.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new AdRequestParcel[i];
            case 1:
                return new IntParcel[i];
            case 2:
                return new TripleStringParcel[i];
            case 3:
                return new ads.mediation.AdConfigParcel[i];
            case 4:
                return new AdapterStatusParcel[i];
            case 5:
                return new NamedBundleParcel[i];
            case 6:
                return new VersionedEntryParcel[i];
            case 7:
                return new TripleIntParcel[i];
            case 8:
                return new NamedIntParcel[i];
            case 9:
                return new AdSdkVersion[i];
            case 10:
                return new EventParcel[i];
            case 11:
                return new IntegerSavedState[i];
            case 12:
                return new CalendarConstraints[i];
            case 13:
                return new DateValidatorPointForward[i];
            case 14:
            case 15:
            case 16:
                return new CropResult[i];
            default:
                return new CropOptions[i];
        }
    }
}
