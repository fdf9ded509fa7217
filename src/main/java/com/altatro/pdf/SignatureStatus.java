/*
 * Lists the three signature states that SignedCase picks by ordinal position.
 */
package com.altatro.pdf;

enum SignatureStatus {
    NoSupport,
    Unsigned,
    Signed,
}
