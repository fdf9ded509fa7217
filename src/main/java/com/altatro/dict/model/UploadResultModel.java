/*
 * Holds an upload result: exam id, per-answer results, createtime, simulation and score.
 */
package com.altatro.dict.model;

public class UploadResultModel {

    public String exam_id;

    public UploadAnswerResultModel[] results;

    public long createtime;

    public String simulation;

    public UploadScoreResultModel score;
}
