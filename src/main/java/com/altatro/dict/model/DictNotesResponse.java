package com.altatro.dict.model;

/**
 * The server's answer to a request for the public notes of a word, handed to the notes list screen.
 */
public class DictNotesResponse {
}
