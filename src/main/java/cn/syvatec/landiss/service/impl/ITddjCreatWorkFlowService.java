/*
 * Declares one operation, CreatFgzhfzWorkFlow, which takes a raw project HashMap and returns a
 * String.
 */
package cn.syvatec.landiss.service.impl;

import java.util.HashMap;

public interface ITddjCreatWorkFlowService {

    String CreatFgzhfzWorkFlow(HashMap projectMap);

}
