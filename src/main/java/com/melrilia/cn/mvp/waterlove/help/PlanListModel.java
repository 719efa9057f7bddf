/*
 * One page of plan records with their page count and record count.
 */
package com.melrilia.cn.mvp.waterlove.help;

import java.util.List;

public class PlanListModel {

        public int PageCount;
        public int RecordCount;
        public List<PlanModel> Records;


}
