/*
 * Pairs a VIP flag with the list of exam entries.
 */
package com.altatro.dict.model;

import java.util.List;

public class SimulationModel {


    public boolean is_vip;
    public List<SimulationItemModel> exams;
}
