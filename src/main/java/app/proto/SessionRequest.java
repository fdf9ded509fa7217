/*
 * Protobuf lite request message whose fields are set through static helpers that record presence
 * bits in bitField0. Two of its booleans share one value_ slot tagged by valueCase_, so at most
 * one of them is meaningful at a time. dynamicMethod memoizes initialization like the other
 * stateful messages, creates SessionRequestBuilder instances, which newBuilder obtains through
 * createBuilder, and returns the shared default registered in the static block.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class SessionRequest extends GeneratedMessageLite<SessionRequest, SessionRequestBuilder> implements MessageLiteOrBuilder {
    static final SessionRequest DEFAULT_INSTANCE = new SessionRequest();

    private SessionRequest() {
        // No value case is selected at first, so both flag getters return false.
        valueCase_ = 0;
        // 2 differs from the 0 or 1 that the default branch stores, marking that no result is
        // stored yet.
        memoizedInitialized_ = 2;
    }

    private int valueCase_;
    private Object value_;
    int bitField0;
    SessionHeader header_;
    private RouteSettings payload_;
    private int retryCount_;
    private boolean active_;
    private BooleanFlags flags_;
    ModeConfig extra_;

    static void setHeader(SessionRequest request, SessionHeader header) {
        // getClass() on null throws NullPointerException before any field changes, so a null
        // header never gets stored or marked present.
        header.getClass();
        request.header_ = header;
        // Bit 1 records that a header is set.
        request.bitField0 |= 1;
    }

    static void setExtra(SessionRequest request, ModeConfig extra) {
        // Null is rejected here, before anything is assigned.
        extra.getClass();
        request.extra_ = extra;
        // Bit 8 records that extra is set. After both setters, bitField0 is 9 (binary 1001).
        request.bitField0 |= 8;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Returns the memoized byte: 2 until a result is stored, then 0 or 1.
                return memoizedInitialized_;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                // The objects entries are read against info, so they must stay in matching order.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new SessionRequest();
            }
            case 4: {
                return new
                        SessionRequestBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // A null arg0 stores 0 and anything else stores 1, which the next case-0 call
                // returns.
                memoizedInitialized_ = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    private byte memoizedInitialized_;

    public final int getRetryCount() {
        return retryCount_;
    }

    public final boolean getEnabledFlag() {
        // value_ is read only when case 6 occupies the slot. With valueCase_ 6 and value_ TRUE
        // this returns true, while getDisabledFlag returns false.
        if (valueCase_ == 6) {
            return (boolean) ((Boolean) value_);
        }
        return false;
    }

    public final boolean getDisabledFlag() {
        // Case 5 is the other occupant of the same slot. If valueCase_ is 5, getEnabledFlag sees
        // false whatever value_ holds.
        if (valueCase_ == 5) {
            return (boolean) ((Boolean) value_);
        }
        return false;
    }

    public final boolean hasOptionalFlag() {
        // Tests bit 0x20 (32). With only header and extra set, bitField0 is 9, and 9 & 32 is 0, so
        // this returns false.
        return (bitField0 & 0x20) != 0;
    }

    public static SessionRequestBuilder newBuilder() {
        // createBuilder asks dynamicMethod for a new builder (case 4), which returns
        // SessionRequestBuilder, so the cast holds.
        return (SessionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    static  {
        GeneratedMessageLite.registerDefaultInstance
                (SessionRequest.class, DEFAULT_INSTANCE);
    }
}
