package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;

import java.util.List;

/**
 * Patient record: name, ID type and number, disease and hospital, pictures held as strings (one ID
 * picture, plus lists for supplements and diagnosis), and the payee bank card.
 */
public class SickInfoModel {

  public String id;

  /**
   * 患者姓名
   */
  public String aidedName;

  /**
   * 证件号码
   */
  public String idNumber;

  /**
   * 证件类型
   */
  public int aidedIdType;

  /**
   * 病种
   *
   * Type of disease
   */
  public String disease;

  /**
   * 所在医院名称
   */
  public String hospitalName;

  /**
   * 证件图片
   */
  public String idCardPic;

  /**
   * 补充资料图片
   */
  public List<String> supplementPics;

  /**
   * 诊断证明图片
   */
  public List<String> diagnosisPics;

  /**
   * 银行卡,包括信息和收款人信息
   *
   * Bank card, including information and payee information
   */
  public BankCardModel memberBank;
}
