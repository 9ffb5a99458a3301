/*
 * Stand-in for the land-registration system's workflow service behind ITddjCreatWorkFlowService,
 * which this machine lacks: it starts no workflow; it answers "true" when the map names an
 * application (projectid), and says what is missing otherwise.
 */
package cn.syvatec.landiss.service.impl;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class TddjCreatWorkFlowService implements ITddjCreatWorkFlowService {

    @Override
    public String CreatFgzhfzWorkFlow(HashMap projectMap) {
        if (StringUtils.isBlank((String) projectMap.get("projectid"))) {
            return "未找到该项目的申请（projectid），无法创建工作流！";
        }
        return "true";
    }
}
