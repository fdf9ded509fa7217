package com.altatro.pdf;

/**
 * Told when a piece of the reader's work (loading books, opening a document) is done.
 */
public interface ICallBack {
    void result();
}
