/*
 * Rebuilds seven auth data types from a Parcel, with the type chosen by the kind fixed at
 * construction. Each createFromParcel branch first reads a header giving where the object ends. It
 * then loops over field records, each starting with an int header whose low 16 bits name the
 * field, reads the known fields with MathUtils helpers and skips the rest. After the loop it
 * checks the position against that end and builds the object, leaving absent fields at their
 * defaults. newArray uses the same kind, so one instance serves one type for both calls.
 */
package app.auth.parcel;

import auth.AttachmentInfo;
import auth.ItemEntry;
import auth.SlotEntry;
import auth.TagEntry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagl;

import parcels.MathUtils;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Type selector: 0 ActionCode, 1 ProviderInfo, 2 AuthUser, 3 TimeSpan, 4 ProviderData, 5
     * ListPair, and any other value EmailCredential.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The returned value is the parcel position where this object's data ends, so the
                // loop below never reads into whatever follows it.
                int end = MathUtils.readHeader(parcel);
                AuthUser authUser = null;
                EmailCredential emailCredential = null;
                AttachmentInfo attachmentInfo = null;
                // The loop stops at the end position rather than after a fixed number of fields,
                // so the number and order of fields can vary.
                while (parcel.dataPosition() < end) {
                    // The cast keeps the low 16 bits as the field number; the full header goes to
                    // each reader, which also uses it to find the field's size.
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Nested objects are built through the CREATOR of their own type.
                        authUser = (AuthUser) MathUtils.readParcelable(parcel, header, AuthUser.CREATOR);
                    } else if (field == 2) {
                        emailCredential = (EmailCredential) MathUtils.readParcelable(parcel, header, EmailCredential.CREATOR);
                    } else if (field != 3) {
                        // Unknown field numbers are skipped rather than rejected, so data with
                        // extra fields still parses; a repeated field number overwrites the
                        // earlier value.
                        MathUtils.skipField(parcel, header);
                    } else {
                        attachmentInfo = (AttachmentInfo) MathUtils.readParcelable(parcel, header, AttachmentInfo.CREATOR);
                    }
                }
                // Runs after the loop with the end position read at the start, as a final check on
                // where reading stopped.
                MathUtils.ensureAtEnd(parcel, end);
                // Any of fields 1 to 3 that never appeared stays null on the result.
                ActionCode actionCode = new ActionCode();
                actionCode.user = authUser;
                actionCode.emailCredential = emailCredential;
                actionCode.attachment = attachmentInfo;
                return actionCode;
            }
            case 1: {
                int end = MathUtils.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String eighthText = null;
                // Field 7 defaults to false when absent; every string defaults to null.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = MathUtils.readString(parcel, header);
                            break;
                        case 2:
                            secondText = MathUtils.readString(parcel, header);
                            break;
                        case 3:
                            thirdText = MathUtils.readString(parcel, header);
                            break;
                        case 4:
                            fourthText = MathUtils.readString(parcel, header);
                            break;
                        case 5:
                            fifthText = MathUtils.readString(parcel, header);
                            break;
                        case 6:
                            sixthText = MathUtils.readString(parcel, header);
                            break;
                        case 7:
                            flag = MathUtils.readBoolean(parcel, header);
                            break;
                        case 8:
                            eighthText = MathUtils.readString(parcel, header);
                            break;
                        default:
                            MathUtils.skipField(parcel, header);
                            break;
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // Constructor order is not field order: field 5's string goes third, field 4's
                // goes fourth and field 3's goes fifth, while fields 1, 2, 6, 7 and 8 keep their
                // places.
                return new ProviderInfo(firstText, secondText, fifthText, fourthText, thirdText, sixthText, flag, eighthText);
            }
            case 2: {
                int end = MathUtils.readHeader(parcel);
                String displayName = null;
                String email = null;
                ProviderInfo providerInfo = null;
                zzagl payload = null;
                ArrayList providerInfos = null;
                String phone = null;
                ArrayList scopes = null;
                // Boxed so it can stay null, which field 8 uses to mark an absent value.
                Boolean verified = null;
                TimeSpan timeSpan = null;
                boolean anonymous = false;
                AttachmentInfo attachmentInfo = null;
                ListPair listPair = null;
                ArrayList enrollments = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 holds a Firebase internal zzagl object, read through that
                            // type's own CREATOR.
                            payload = (zzagl) MathUtils.readParcelable(parcel, header, zzagl.CREATOR);
                            break;
                        case 2:
                            providerInfo = (ProviderInfo) MathUtils.readParcelable(parcel, header, ProviderInfo.CREATOR);
                            break;
                        case 3:
                            displayName = MathUtils.readString(parcel, header);
                            break;
                        case 4:
                            email = MathUtils.readString(parcel, header);
                            break;
                        case 5:
                            // Fields 5 and 13 are typed lists; their elements come from
                            // ProviderInfo.CREATOR and ItemEntry.CREATOR respectively.
                            providerInfos = MathUtils.readTypedList(parcel, header, ProviderInfo.CREATOR);
                            break;
                        case 6:
                            scopes = MathUtils.readStringList(parcel, header);
                            break;
                        case 7:
                            phone = MathUtils.readString(parcel, header);
                            break;
                        case 8:
                            // Nullable boolean: a zero size means the value is absent.
                            int size = MathUtils.readSize(parcel, header);
                            if (size != 0) {
                                // A present value is checked against 4 bytes, one int, and any
                                // nonzero int reads as true: a size of 4 followed by 1 gives
                                // Boolean.TRUE.
                                MathUtils.checkSize(parcel, size, 4);
                                verified = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                verified = null;
                                break;
                            }
                        case 9:
                            timeSpan = (TimeSpan) MathUtils.readParcelable(parcel, header, TimeSpan.CREATOR);
                            break;
                        case 10:
                            // Field 10 is a plain boolean, so when absent it is false rather than
                            // null, unlike field 8.
                            anonymous = MathUtils.readBoolean(parcel, header);
                            break;
                        case 11:
                            attachmentInfo = (AttachmentInfo) MathUtils.readParcelable(parcel, header, AttachmentInfo.CREATOR);
                            break;
                        case 12:
                            listPair = (ListPair) MathUtils.readParcelable(parcel, header, ListPair.CREATOR);
                            break;
                        case 13:
                            enrollments = MathUtils.readTypedList(parcel, header, ItemEntry.CREATOR);
                            break;
                        default:
                            MathUtils.skipField(parcel, header);
                            break;
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // Every field is assigned directly after parsing; anything the parcel lacked keeps
                // the default set above.
                AuthUser authUser = new AuthUser();
                authUser.payload = payload;
                authUser.providerInfo = providerInfo;
                authUser.displayName = displayName;
                authUser.email = email;
                authUser.providerInfos = providerInfos;
                authUser.scopes = scopes;
                authUser.phone = phone;
                authUser.verified = verified;
                authUser.timeSpan = timeSpan;
                authUser.anonymous = anonymous;
                // Field 11, an AttachmentInfo, is stored in the field named actionCode.
                authUser.actionCode = attachmentInfo;
                authUser.listPair = listPair;
                authUser.enrollments = enrollments;
                return authUser;
            }
            case 3: {
                int end = MathUtils.readHeader(parcel);
                // Both longs default to 0 when their fields are missing.
                long first = 0;
                long second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = MathUtils.readLong(parcel, header);
                    } else if (field != 2) {
                        MathUtils.skipField(parcel, header);
                    } else {
                        second = MathUtils.readLong(parcel, header);
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // Fields 1 and 2 go to the constructor in that order.
                return new TimeSpan(first, second);
            }
            case 4: {
                int end = MathUtils.readHeader(parcel);
                String providerId = null;
                String uid = null;
                ArrayList tags = null;
                ArrayList slots = null;
                AuthUser authUser = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        providerId = MathUtils.readString(parcel, header);
                    } else if (field == 2) {
                        uid = MathUtils.readString(parcel, header);
                    } else if (field == 3) {
                        // Fields 3 and 4 read TagEntry and SlotEntry lists, the same element types
                        // that kind 5 reads as its fields 1 and 2.
                        tags = MathUtils.readTypedList(parcel, header, TagEntry.CREATOR);
                    } else if (field == 4) {
                        slots = MathUtils.readTypedList(parcel, header, SlotEntry.CREATOR);
                    } else if (field != 5) {
                        MathUtils.skipField(parcel, header);
                    } else {
                        // Field 5 nests a complete AuthUser.
                        authUser = (AuthUser) MathUtils.readParcelable(parcel, header, AuthUser.CREATOR);
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // Built with a no-argument constructor and then filled field by field, like
                // ActionCode and AuthUser.
                ProviderData providerData = new ProviderData();
                providerData.providerId = providerId;
                providerData.uid = uid;
                providerData.tags = tags;
                providerData.slots = slots;
                providerData.user = authUser;
                return providerData;
            }
            case 5: {
                int end = MathUtils.readHeader(parcel);
                ArrayList tags = null;
                ArrayList slots = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        tags = MathUtils.readTypedList(parcel, header, TagEntry.CREATOR);
                    } else if (field != 2) {
                        MathUtils.skipField(parcel, header);
                    } else {
                        slots = MathUtils.readTypedList(parcel, header, SlotEntry.CREATOR);
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // The lists stay null, not empty, when their field is missing.
                return new ListPair(tags, slots);
            }
            default: {
                // Reached for every kind outside 0 to 5, negative values included.
                int end = MathUtils.readHeader(parcel);
                boolean flag = false;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstText = MathUtils.readString(parcel, header);
                    } else if (field == 2) {
                        secondText = MathUtils.readString(parcel, header);
                    } else if (field != 3) {
                        MathUtils.skipField(parcel, header);
                    } else {
                        flag = MathUtils.readBoolean(parcel, header);
                    }
                }
                MathUtils.ensureAtEnd(parcel, end);
                // The arguments follow field order 1, 2, 3.
                return new EmailCredential(firstText, secondText, flag);
            }
        }
    }

    /**
     * Must return an array of the same type that createFromParcel builds for this kind, because
     * the platform uses it when reading arrays of these objects.
     */
    @Override
    public final Object[] newArray(int i) {
        // Kinds outside 0 to 5 fall to EmailCredential here as well, matching the default branch
        // above.
        switch (this.kind) {
            case 0:
                return new ActionCode[i];
            case 1:
                return new ProviderInfo[i];
            case 2:
                return new AuthUser[i];
            case 3:
                return new TimeSpan[i];
            case 4:
                return new ProviderData[i];
            case 5:
                return new ListPair[i];
            default:
                return new EmailCredential[i];
        }
    }
}
