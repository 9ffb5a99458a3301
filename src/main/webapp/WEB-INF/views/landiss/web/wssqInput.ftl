<#include "wssbInput.ftl">
