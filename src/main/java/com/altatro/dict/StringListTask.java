package com.altatro.dict;

import java.util.ArrayList;

import task.BaseTask;

class StringListTask extends BaseTask<ArrayList<String>> {

}
